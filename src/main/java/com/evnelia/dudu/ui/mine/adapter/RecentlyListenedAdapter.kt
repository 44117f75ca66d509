/*
 * Binds listening-history entries into item_recently_listened rows. View type 1 is the only one
 * registered, and each row's data must be a RingHistoryEntity, whose title, artist and icon
 * bindRingRow fills in. The more button hands the entry and its position at tap time to onMore.
 */
package com.evnelia.dudu.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.history.adapter.bindRingRow
import com.evnelia.dudu.ui.mine.viewmodel.RecentlyRingActivityViewModel
import com.hkfycallshow.video.R

class RecentlyListenedAdapter(
    vm: RecentlyRingActivityViewModel,
    private val onMore: (RingHistoryEntity, Int) -> Unit
) : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_recently_listened)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        val ring = item.data as RingHistoryEntity
        // Unlike DownRingAdapter, no collected flag is passed here.
        bindRingRow(holder, ring.title, ring.artist, ring.iconUri)
        holder.getView<View>(R.id.tv_more).setOnClickListener { onMore(ring, getItemPosition(item)) }
    }
}
