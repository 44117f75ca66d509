/*
 * Groups contacts under one index string as a read-only list.
 */
package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

@Keep
data class FirstContacts(val index: String, val list: List<Contacts>)
