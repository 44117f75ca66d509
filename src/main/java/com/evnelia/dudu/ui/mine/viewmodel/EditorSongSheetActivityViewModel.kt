/*
 * Sends edits of one ring bill, identified by sheetId, through NetRepository. setSheetId must run
 * first; until then the id sent is an empty string.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

/** Renames, re-describes and deletes one ring bill on the server; each answer is posted to its LiveData. */
class EditorSongSheetActivityViewModel : BaseViewModel<NetRepository>() {
    val nameData = MutableLiveData<String>()
    val descData = MutableLiveData<String>()
    val coverData = MutableLiveData<String>()
    val deleteData = MutableLiveData<Boolean>()
    private var sheetId = ""

    fun setSheetId(id: String) {
        sheetId = id
    }

    fun updateName(name: String) {
        viewModelScope.launch {
            // nameData gets the name that was asked for, posted only after the server reports
            // success.
            repository.updateRingSheet(hashMapOf("id" to sheetId, "title" to name)).onSuccess<Any> { nameData.value = name }.onFailure()
        }
    }

    /**
     * The request carries the title too, so callers pass the current name alongside the new
     * description.
     */
    fun updateDesc(name: String, desc: String) {
        viewModelScope.launch {
            repository.updateRingSheet(hashMapOf("id" to sheetId, "title" to name, "desc" to desc))
                .onSuccess<Any> { descData.value = desc }.onFailure()
        }
    }

    fun deleteSheet() {
        viewModelScope.launch {
            // deleteData becomes true only on success.
            repository.delRingSheet(hashMapOf("id" to sheetId)).onSuccess<Any> { deleteData.value = true }.onFailure()
        }
    }
}
