package com.evnelia.dudu.ui.crbt.viewmodel

import androidx.annotation.Keep

/** A ring-back-tone (colour ring) category. */
@Keep
data class ColorRingModel(val id: String = "", val name: String? = null)
