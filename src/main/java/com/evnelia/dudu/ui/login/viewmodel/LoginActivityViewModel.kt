/*
 * Adds two sign-in calls to the code sending inherited from CheckMobileViewModel. Each call sends
 * its request and hands the result to UserManager.login. loginSuccess is set to true only when
 * that returns true, so observers never receive false.
 */
package com.evnelia.dudu.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evnelia.dudu.ui.mine.viewmodel.CheckMobileViewModel
import kotlinx.coroutines.launch
import unnamed.RegisterByMobileCall
import unnamed.UserManager
import unnamed.doRegisterByWechat

/** Sign-in for LoginActivity (WeChat) and SmsLoginActivity (mobile + code; sendCode comes from CheckMobileViewModel). */
class LoginActivityViewModel : CheckMobileViewModel() {
    val loginSuccess = MutableLiveData<Boolean>()

    fun loginByWeChat(code: String) = viewModelScope.launch {
        if (UserManager.login(doRegisterByWechat(hashMapOf("code" to code)))) loginSuccess.value = true
    }

    fun loginByMobile(mobile: String, code: String) = viewModelScope.launch {
        if (UserManager.login(RegisterByMobileCall(hashMapOf("mobile" to mobile, "code" to code)))) loginSuccess.value = true
    }
}
