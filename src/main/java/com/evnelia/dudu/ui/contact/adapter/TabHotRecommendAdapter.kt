package com.evnelia.dudu.ui.contact.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.RingRecommendItemBean
import unnamed.NumberFormatter

class TabHotRecommendAdapter : BaseQuickAdapter<RingRecommendItemBean, BaseViewHolder> ( R.layout.item_hot_recommend_tab){
    override fun convert(holder: BaseViewHolder, item: RingRecommendItemBean) {
        // listencount is text, and a null or non-numeric value becomes 0. For example, "1200"
        // gives 1200 and "abc" gives 0 before formatting.
        val listenCount = item.listencount.let {
            it?.toIntOrNull() ?: 0
        }
        holder.setText(R.id.tv_name,item.title)
         .setText(R.id.tv_listener, NumberFormatter.formatCount(listenCount))

        // Loads the item's image into the row's ImageView. A new load on a recycled view replaces
        // the earlier request on that view.
        Glide.with(holder.itemView)
            .load(item.imgurl)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv))
    }
}
