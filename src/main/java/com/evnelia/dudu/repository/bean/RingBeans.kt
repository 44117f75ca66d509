package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

/** One ring as the server sends it; duration in seconds, listencount a number, both as text. */
@Keep
data class RingRecommendItemBean(
    val id: String? = null,
    val title: String? = null,
    val singer: String? = null,
    val aword: String? = null,
    val duration: String? = null,
    val audiourl: String? = null,
    val imgurl: String? = null,
    val listencount: String? = null
)

@Keep
data class ShowRingsListBean(val total: Int = 0, val data: List<RingRecommendItemBean>? = null)

@Keep
data class RingRecommendBean(val total: Int = 0, val data: List<RingRecommendItemBean>? = null)

@Keep
data class ColorRingListBean(val total: Int = 0, val data: List<RingRecommendItemBean>? = null)

@Keep
data class SearchRingResult(val total: Int = 0, val data: List<RingRecommendItemBean>? = null)

@Keep
data class SongSheetRingListBean(val total: Int = 0, val data: List<RingRecommendItemBean>? = null)

@Keep
data class RingGetRingInfoBean(
    val id: String? = null,
    val title: String? = null,
    val singer: String? = null,
    val aword: String? = null,
    val duration: String? = null,
    val audiourl: String? = null,
    val imgurl: String? = null,
    val listencount: String? = null,
    val isCollect: Boolean = false
)

/** A ring bill (song sheet) of the user. */
@Keep
data class ServiceRingBillBean(
    val id: String = "",
    val title: String? = null,
    val desc: String? = null,
    val headUrl: String? = null,
    val count: Int = 0
)

/** Ranking lists; id is the server's rank type (HomeRingsRankBean.type). */
enum class RankingTypeEnum(val id: String) { RE_GE("1"), XIN_GE("2"), DOU_YIN("3"), DJ("4") }
