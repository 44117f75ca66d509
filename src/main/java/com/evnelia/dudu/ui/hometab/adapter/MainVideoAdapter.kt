/*
 * Fills the main page video list. Each row gets the item's cover in iv_cover and its title in
 * tv_name.
 */
package com.evnelia.dudu.ui.hometab.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.VideoMultiItem

class MainVideoAdapter : BaseQuickAdapter<VideoMultiItem, BaseViewHolder>(R.layout.item_video_main){

    override fun convert(holder: BaseViewHolder, item: VideoMultiItem) {
        Glide.with(holder.itemView)
            .load(item.videoBean?.coverImgUrl)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_cover))
        // The title view id comes from com.cssq.ad.R. A null videoBean gives a null title.
        holder.setText(com.cssq.ad.R.id.tv_name , item.videoBean?.title)
    }
}
