/*
 * Describes one rank type with its name and two image strings, each null by default.
 */
package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

@Keep
data class HomeRingsRankBean(
    val type: String? = null,
    val type_name: String? = null,
    val simg: String? = null,
    val simg_active: String? = null
)
