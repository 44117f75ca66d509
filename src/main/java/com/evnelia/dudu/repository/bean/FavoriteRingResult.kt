/*
 * Pairs a mutable list of ring entries with a total held as a string.
 */
package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

@Keep
data class FavoriteRingResult(
    val list: MutableList<FavoriteRingBean>,
    val total: String,
)
