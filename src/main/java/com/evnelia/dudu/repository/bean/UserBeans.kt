package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

/** Times are epoch seconds as text ("0" = none). */
@Keep
data class MemberInfo(
    val isVip: Int = 0,
    val isForeverVip: Int = 0,
    val vipStartTime: String? = null,
    val vipExpireTime: String? = null
)

/** What every login answers; token is the session to send back as header "token". */
@Keep
data class LoginInfoModel(
    val token: String = "",
    val id: String = "",
    val nickname: String? = null,
    val head_img_url: String? = null,
    val mobile: String? = null,
    val isTourist: Int = 0,
    val memberInfo: MemberInfo? = null
)

@Keep
data class CenterInfoBean(val userInfo: UserInfo? = null, val memberInfo: MemberInfo? = null) {
    /** gender: "1" 男, "2" 女, "0" unset; birth yyyy-MM-dd. */
    @Keep
    data class UserInfo(
        val id: String? = null,
        val mobile: String? = null,
        val nickname: String? = null,
        val gender: String? = null,
        val birth: String? = null,
        val constellation: String? = null,
        val head_img_url: String? = null,
        val isTourist: Int = 0
    )
}

/** isRegister: 1 when a user already has this mobile. */
@Keep
data class RegisterBean(val mobile: String? = null, val isRegister: Int = 0)

@Keep
data class VipComboModel(
    val id: String = "",
    val title: String? = null,
    val price: String? = null,
    val desc: String? = null
)
