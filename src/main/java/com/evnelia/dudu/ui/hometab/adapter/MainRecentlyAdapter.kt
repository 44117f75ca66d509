/*
 * Shows recently used rings on the main page, loading each history entry's iconUri into iv_cover.
 * Only the image is bound.
 */
package com.evnelia.dudu.ui.hometab.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.db.table.RingHistoryEntity

class MainRecentlyAdapter : BaseQuickAdapter<RingHistoryEntity, BaseViewHolder>(R.layout.item_recently_main){

    override fun convert(holder: BaseViewHolder, item: RingHistoryEntity) {
        Glide.with(holder.itemView)
            .load(item.iconUri)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_cover))
    }
}
