/*
 * Binds downloaded rings into the shared history row layout. Every row uses view type 1, the only
 * one registered, which matches the MultiItemBean(it, 1) wrappers built by
 * DownloadRingActivityViewModel.
 */
package com.evnelia.dudu.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnelia.dudu.db.table.RingDownloadEntity
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.history.adapter.bindRingRow
import com.evnelia.dudu.ui.mine.viewmodel.DownloadRingActivityViewModel
import com.hkfycallshow.video.R

/** Download rows: the history row layout (same buttons). */
class DownRingAdapter(
    vm: DownloadRingActivityViewModel,
    private val onMore: (RingDownloadEntity, Int) -> Unit
) : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_history_ring)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        val ring = item.data as RingDownloadEntity
        // is_collected == 1 is the collected flag; any other value passes false.
        bindRingRow(holder, ring.title, ring.artist, ring.iconUri, ring.is_collected == 1)
        // The position is looked up when the button is tapped, so it matches the current list even
        // after rows move.
        holder.getView<View>(R.id.tv_more).setOnClickListener { onMore(ring, getItemPosition(item)) }
    }
}
