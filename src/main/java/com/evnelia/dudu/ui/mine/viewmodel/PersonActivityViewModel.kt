package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.repository.bean.CenterInfoBean
import kotlinx.coroutines.launch
import unnamed.CenterInfoCall
import unnamed.NetRepository
import unnamed.UpdateInfoCall
import unnamed.UserManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PersonActivityViewModel : BaseViewModel<NetRepository>() {
    val profile = MutableLiveData<CenterInfoBean>()
    val constellations = MutableLiveData<List<String>>()
    /** true when the server no longer knows the session: the user is signed out and sent to the main page. */
    val goMain = MutableLiveData<Boolean>()

    fun loadConstellations() {
        constellations.value = listOf("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座")
    }

    fun loadProfile() = viewModelScope.launch {
        val r = CenterInfoCall(hashMapOf())
        val data = r.data
        if (r.isSuccess() && data != null) {
            UserManager.saveCenter(data)
            profile.value = data
        } else if (r.code == 401) {
            UserManager.clear()
            goMain.value = true
        } else ToastUtil.showShort(r.msg)
    }

    fun updateBirthday(date: Date) = update("birth", SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date))

    fun updateConstellation(name: String) = update("constellation", name)

    /** which: 0 男 (gender "1"), 1 女 (gender "2"). */
    fun updateGender(which: Int) = update("gender", if (which == 1) "2" else "1")

    /** Saves one field on the server, then shows the profile as the server now has it. */
    private fun update(key: String, value: String) = viewModelScope.launch {
        val r = UpdateInfoCall(hashMapOf(key to value))
        if (r.isSuccess()) loadProfile() else ToastUtil.showShort(r.msg)
    }
}
