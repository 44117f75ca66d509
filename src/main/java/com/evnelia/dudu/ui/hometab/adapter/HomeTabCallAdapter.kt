/*
 * Binds each VideoMultiItem in the home tab's call list to a row, loading the video cover into
 * vvContent with Glide and putting the title in tvTitle.
 */
package com.evnelia.dudu.ui.hometab.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ItemHomeTabCallLayoutBinding
import com.evnelia.dudu.repository.bean.VideoMultiItem

class HomeTabCallAdapter : BaseQuickAdapter<VideoMultiItem, BaseDataBindingHolder<ItemHomeTabCallLayoutBinding>>(
    R.layout.item_home_tab_call_layout
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeTabCallLayoutBinding>,
        item: VideoMultiItem
    ) {
        // If the holder has no binding, the row is left untouched. When videoBean is null, Glide
        // gets a null URL and shows the app logo, and the title is cleared.
        holder.dataBinding?.let {
            Glide.with(it.vvContent)
                .load(item.videoBean?.coverImgUrl)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .centerCrop()
                .into(it.vvContent)
            it.tvTitle.text = item.videoBean?.title
        }
    }
}
