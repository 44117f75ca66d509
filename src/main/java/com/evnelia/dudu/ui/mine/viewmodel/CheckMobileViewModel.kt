/*
 * Runs the SMS-code requests in viewModelScope and reports through two LiveData. codeSent follows
 * a sent code. verifyResult follows either a verified code or a finished binding, so an observer
 * cannot tell those two apart. LoginActivityViewModel extends this class to reuse sendCode.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.launch
import unnamed.CheckMobileVerifyCodeCall
import unnamed.NetRepository
import unnamed.SendVerifyCodeCall
import unnamed.UserManager
import unnamed.onFailure
import unnamed.onSuccess

/** SMS codes: send one, check one, or bind the mobile it was sent to (BindMobileActivity). */
open class CheckMobileViewModel : BaseViewModel<NetRepository>() {
    val codeSent = MutableLiveData<Boolean>()
    val verifyResult = MutableLiveData<Boolean>()

    fun sendCode(mobile: String) = viewModelScope.launch {
        // Only a success sets codeSent; otherwise the server's msg is toasted and nothing is
        // posted.
        SendVerifyCodeCall(hashMapOf("mobile" to mobile)).let { if (it.isSuccess()) codeSent.value = true else ToastUtil.showShort(it.msg) }
    }

    fun verify(mobile: String, code: String) = viewModelScope.launch {
        CheckMobileVerifyCodeCall(hashMapOf("mobile" to mobile, "code" to code))
            .let { if (it.isSuccess()) verifyResult.value = true else ToastUtil.showShort(it.msg) }
    }

    fun bind(mobile: String, code: String) = viewModelScope.launch {
        // The returned center data is saved through UserManager before verifyResult fires.
        repository.bindingMobile(hashMapOf("mobile" to mobile, "code" to code))
            .onSuccess { UserManager.saveCenter(it); verifyResult.value = true }.onFailure()
    }
}
