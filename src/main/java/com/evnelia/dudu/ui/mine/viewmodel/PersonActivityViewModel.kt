package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.LiveData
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

/** The profile page's model. */
class PersonActivityViewModel : BaseViewModel<NetRepository>() {
    private val profile = MutableLiveData<CenterInfoBean>()
    private val constellations = MutableLiveData<List<String>>()
    private val goMain = MutableLiveData<Boolean>()

    /** The profile as the server has it. */
    fun getProfile(): LiveData<CenterInfoBean> = profile

    /** The constellation names. */
    fun getConstellations(): LiveData<List<String>> = constellations

    /** true when the server no longer knows the session: the user is signed out and sent to the main page. */
    fun getGoMain(): LiveData<Boolean> = goMain

    /** Loads the constellation names. */
    fun loadConstellations() {
        constellations.value = listOf("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座")
    }

    /** Loads the profile. */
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

    /** Saves the birthday. */
    fun saveBirthday(date: Date) = update("birth", SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date))

    /** Saves the constellation. */
    fun saveConstellation(name: String) = update("constellation", name)

    /** Saves the gender; which: 0 男 (gender "1"), 1 女 (gender "2"). */
    fun saveGender(which: Int) = update("gender", if (which == 1) "2" else "1")

    /** Saves one field on the server, then shows the profile as the server now has it. */
    private fun update(key: String, value: String) = viewModelScope.launch {
        val r = UpdateInfoCall(hashMapOf(key to value))
        if (r.isSuccess()) loadProfile() else ToastUtil.showShort(r.msg)
    }
}
