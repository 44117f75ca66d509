package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.evnelia.dudu.repository.bean.MemberInfo
import kotlinx.coroutines.launch
import unnamed.CenterInfoCall
import unnamed.NetRepository
import unnamed.OneClickLoginCall
import unnamed.UserManager
import unnamed.doRegisterByWechat
import unnamed.vipInfo

class MineFragmentViewModel : BaseViewModel<NetRepository>() {
    val memberInfo = MutableLiveData<MemberInfo>()

    /** Refreshes the kept nickname, avatar and mobile from the user center. */
    fun loadUserInfo() = viewModelScope.launch {
        if (UserManager.isLogin()) CenterInfoCall(hashMapOf()).data?.let(UserManager::saveCenter)
    }

    /** Reports the device and channel. */
    fun loadUserStatus() = viewModelScope.launch { repository.postDeviceInfo(hashMapOf()) }

    /** Members see no feed ads. */
    fun loadUserConfig() {
        ProjectConfig.config.isMemberADFree = UserManager.isForeverVipOrTimed()
    }

    fun loadMember() = viewModelScope.launch {
        vipInfo(hashMapOf()).data?.let {
            UserManager.saveMemberInfo(it)
            memberInfo.value = it
        }
    }

    /** Signs in with a one-click token; [onDone] runs once signed in. */
    fun loginWithToken(token: String, onDone: () -> Unit) = viewModelScope.launch {
        if (UserManager.login(OneClickLoginCall(hashMapOf("token" to token)))) onDone()
    }

    /** Signs in with a WeChat authorisation code; [onDone] runs once signed in. */
    fun loginWithWeChat(code: String, onDone: () -> Unit) = viewModelScope.launch {
        if (UserManager.login(doRegisterByWechat(hashMapOf("code" to code)))) onDone()
    }
}
