/*
 * Describes one tab with its type, name and two icons, each null by default.
 */
package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

@Keep
data class HomeTabBean(
    val type: String? = null,
    val name: String? = null,
    val defaultIcon: String? = null,
    val selectedIcon: String? = null
)
