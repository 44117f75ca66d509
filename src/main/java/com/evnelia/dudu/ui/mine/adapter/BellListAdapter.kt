/*
 * Binds each ServiceRingBillBean to an item_bell_list row. The cover comes from headUrl via Glide,
 * with the app logo as placeholder. The row also shows the title and the count followed by 首, so a
 * count of 5 shows 5首.
 */
package com.evnelia.dudu.ui.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.ServiceRingBillBean

/** The user's ring bills: cover, title, ring count. */
class BellListAdapter : BaseQuickAdapter<ServiceRingBillBean, BaseViewHolder>(R.layout.item_bell_list) {
    override fun convert(holder: BaseViewHolder, item: ServiceRingBillBean) {
        Glide.with(context).load(item.headUrl).placeholder(R.drawable.icon_app_logo).into(holder.getView<ImageView>(R.id.iv))
        holder.setText(R.id.tv_name, item.title).setText(R.id.tv_count, "${item.count}首")
    }
}
