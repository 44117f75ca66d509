/*
 * Carries a total and a list of word strings, and either may be null.
 */
package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

@Keep
data class HotWordResult(val total: String?, val data: List<String>?)
