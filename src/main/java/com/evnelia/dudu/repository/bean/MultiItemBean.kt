package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a multi-type list: itemType 1 holds a record in data, itemType 2 is an ad or header row.
 */
@Keep
data class MultiItemBean(val data: Any?, override val itemType: Int) : MultiItemEntity
