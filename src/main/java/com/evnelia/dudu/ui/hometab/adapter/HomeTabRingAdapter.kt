/*
 * Binds each recommended ring to a row in the home tab's ring list. Each row gets a cover image
 * loaded with Glide, a title, and a formatted listen count.
 */
package com.evnelia.dudu.ui.hometab.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ItemHomeTabRingLayoutBinding
import com.evnelia.dudu.repository.bean.RingRecommendItemBean
import unnamed.NumberFormatter.formatCount

class HomeTabRingAdapter :
    BaseQuickAdapter<RingRecommendItemBean, BaseDataBindingHolder<ItemHomeTabRingLayoutBinding>>(R.layout.item_home_tab_ring_layout) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeTabRingLayoutBinding>,
        item: RingRecommendItemBean
    ) {
        // If the holder has no binding, nothing is set. The app logo shows while the image loads
        // and also if the load fails.
        holder.dataBinding?.let {
            Glide.with(it.ivContent)
                .load(item.imgurl)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .centerCrop()
                .into(it.ivContent)
            it.tvTitle.text = item.title
            // listencount is a string, so it is parsed leniently. null becomes "0" and then 0, and
            // "12a" fails toIntOrNull and also becomes 0. formatCount always gets an Int.
            it.tvHot.text =
                formatCount((item.listencount ?: "0").toIntOrNull() ?: 0)
        }
    }

}
