/*
 * Loads the user's ring bills from getRingBell into a read-only LiveData and creates new bills
 * with editRingSheet.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.repository.bean.ServiceRingBillBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.editRingSheet
import unnamed.getRingBell

class MyRingBillFragmentViewModel : BaseViewModel<NetRepository>() {
    private val ringBills = MutableLiveData<List<ServiceRingBillBean>>()

    fun getRingBillList(): LiveData<List<ServiceRingBillBean>> = ringBills

    /** The user's ring bills; none when the server refuses (e.g. not logged in). */
    fun loadRingBills() {
        viewModelScope.launch {
            // Null data posts an empty list, so observers always get a list.
            ringBills.value = getRingBell(HashMap()).data.orEmpty()
        }
    }

    fun createRingBill(name: String) {
        viewModelScope.launch {
            val result = editRingSheet(hashMapOf("title" to name))
            ToastUtil.showShort(if (result.isSuccess()) "创建成功" else result.msg)
            // Reloads whether or not creation succeeded, after the toast shows the success text or
            // the server's msg.
            loadRingBills()
        }
    }
}
