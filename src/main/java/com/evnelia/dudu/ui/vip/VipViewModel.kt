package com.evnelia.dudu.ui.vip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.VipComboModel
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

class VipViewModel : BaseViewModel<NetRepository>() {
    val combos = MutableLiveData<List<VipComboModel>>()
    /** What the payment came to, for the page to show. */
    val payResult = MutableLiveData<String>()

    fun loadCombos() = viewModelScope.launch {
        repository.getVipCombos(hashMapOf()).onSuccess { combos.value = it }.onFailure()
    }

    /** Pays for combo [id] by Alipay ([ali]) or WeChat; membership comes only from the server after payment. */
    fun buy(id: String, ali: Boolean) = viewModelScope.launch {
        val map = hashMapOf<String, Any>("id" to id)
        (if (ali) repository.buyVipAli(map) else repository.buyVipWechat(map))
            .onSuccess { payResult.value = "开通成功" }.onFailure { payResult.value = "支付未完成：$it" }
    }
}
