/*
 * Fills each row from a RingtoneBean: cover loaded with Glide, name, singer and a formatted play
 * count.
 */
package com.evnelia.dudu.ui.search.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import unnamed.NumberFormatter

/** A plain ring list: cover, name, singer, play count. */
class SearchDiscoveredAdapter : BaseQuickAdapter<RingtoneBean, BaseViewHolder>(R.layout.item_search_discovered) {
    override fun convert(holder: BaseViewHolder, item: RingtoneBean) {
        Glide.with(context).load(item.iconUrl).into(holder.getView<ImageView>(R.id.iv))
        // playCount is a string. Any value that does not parse as an Int, including numbers beyond
        // Int range, is formatted as 0.
        holder.setText(R.id.tv_name, item.musicName).setText(R.id.tv_singer, item.singer)
            .setText(R.id.tv_listener, NumberFormatter.formatCount(item.playCount.toIntOrNull() ?: 0))
    }
}
