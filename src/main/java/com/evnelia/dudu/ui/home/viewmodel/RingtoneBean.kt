package com.evnelia.dudu.ui.home.viewmodel

import androidx.annotation.Keep

/**
 * A ring as the lists show it. data keeps the record it was made from, rank its place in a ranking (0 = none).
 */
@Keep
data class RingtoneBean(
    val id: String,
    val url: String,
    val iconUrl: String,
    val musicName: String,
    val singer: String,
    val duration: String,
    val playCount: String,
    val desc: String,
    var isCollect: Boolean,
    val data: Any?,
    val rank: Int = 0
)
