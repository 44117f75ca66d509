/*
 * Binds history rows, each holding a RingHistoryEntity, and wires their more button to the
 * callback. bindRingRow is a shared helper that fills a ring row's cover, title, artist and, when
 * asked, its like label.
 */
package com.evnelia.dudu.ui.history.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.history.viewmodel.RingHistoryFragmentViewModel
import com.hkfycallshow.video.R

/** History rows (type 1, item_history_ring) with like/download/ring/crbt/play buttons and a more button. */
class HistoryRingListAdapter(
    private val onMore: (RingHistoryEntity, Int) -> Unit,
    vm: RingHistoryFragmentViewModel
) : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_history_ring)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        // Only type 1 is registered, so every row must hold a RingHistoryEntity.
        val ring = item.data as RingHistoryEntity
        bindRingRow(holder, ring.title, ring.artist, ring.iconUri, ring.isCollected == 1)
        // getItemPosition finds the row at tap time, so the position stays right after rows above
        // it are added or removed.
        holder.getView<View>(R.id.tv_more).setOnClickListener { onMore(ring, getItemPosition(item)) }
    }
}

/** Fills a ring row: cover, title, artist and, for rows with a like button, the like state. */
fun bindRingRow(holder: BaseViewHolder, title: String, artist: String, iconUri: String, collected: Boolean? = null) {
    holder.setText(R.id.tv_title, title).setText(R.id.tv_artist, artist)
    // A null collected leaves the like text untouched, for rows that have no like button.
    collected?.let { holder.setText(R.id.ll_like, if (it) "已喜欢" else "喜欢") }
    Glide.with(holder.itemView).load(iconUri).placeholder(R.drawable.icon_app_logo).error(R.drawable.icon_app_logo)
        .into(holder.getView<ImageView>(R.id.iv_cover))
}
