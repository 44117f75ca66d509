package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserManager
import unnamed.unregister as unregisterCall

class SetActivityViewModel : BaseViewModel<NetRepository>() {
    /** Set once the user is signed out; the screen closes. */
    val exitData = MutableLiveData<Boolean>()

    /** Deletes the account on the server, then signs out. */
    fun unregister() = viewModelScope.launch {
        val r = unregisterCall(hashMapOf())
        if (r.isSuccess()) {
            ToastUtil.showShort("账号已注销")
            logout()
        } else ToastUtil.showShort(r.msg)
    }

    fun logout() {
        UserManager.clear()
        exitData.value = true
    }
}
