/*
 * Binds RingtoneBean rows into data-bound holders: each bind loads the cover through Glide, fills
 * name, singer, duration in seconds and a formatted play count, and wires two click targets. The
 * more button reports the item and the row's position through moreListener. The crbt area reports
 * only the item through crbtListener. Both listeners are public vars read when the click happens,
 * so replacing one later also affects rows that are already bound.
 */
package com.evnelia.dudu.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.ad.R
import com.evnelia.dudu.databinding.ItemHomeLayoutBinding
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import unnamed.NumberFormatter.formatCount

/**
 * Each row is inflated from item_home_layout.
 */
class HomeRecommendAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemHomeLayoutBinding>>(com.hkfycallshow.video.R.layout.item_home_layout, null) {

    /**
     * The caller assigns both listeners; a click before they are assigned does nothing.
     */
    var moreListener: (RingtoneBean, Int) -> Unit = { _, _ -> }
    var crbtListener: (RingtoneBean) -> Unit = {}

    private fun onMoreClick(item: RingtoneBean, holder: BaseDataBindingHolder<ItemHomeLayoutBinding>, view: View) {
        // layoutPosition is read at click time, not at bind time, so it gives the row's current
        // position even if items have shifted since it was bound.
        moreListener.invoke(item, holder.layoutPosition)
    }

    private fun onCrbtClick(item: RingtoneBean, view: View) {
        crbtListener.invoke(item)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHomeLayoutBinding>, item: RingtoneBean) {
        // All binding happens only when dataBinding is non-null; otherwise the row is left as it
        // was.
        holder.dataBinding?.apply {
            // Views are fetched by id through the holder rather than through binding fields, with
            // ids drawn from several R classes.
            val iv = holder.getView<ImageView>(R.id.iv)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvSinger = holder.getView<TextView>(com.hkfycallshow.video.R.id.tv_singer)
            val tvDuration = holder.getView<TextView>(com.cssq.base.R.id.tv_duration)
            val tvListener = holder.getView<TextView>(com.hkfycallshow.video.R.id.tv_listener)
            val ivMore = holder.getView<View>(R.id.iv_more)
            val clSetCrbt = holder.getView<View>(com.hkfycallshow.video.R.id.cl_set_crbt)
            val bean = item
            bean.run {
                Glide.with(iv).load(iconUrl).into(iv)
                tvName.text = musicName
                tvSinger.text = singer
                tvDuration.text = "${duration}秒"
                // playCount is a string; a non-numeric value such as "12k", or one beyond Int
                // range, becomes 0 before formatting.
                tvListener.text =  formatCount(playCount.toIntOrNull() ?: 0)
                // Listeners are replaced on every bind, so a recycled view always calls back with
                // the bean it currently shows.
                ivMore.setOnClickListener {
                    onMoreClick(bean,holder,it)
                }
                clSetCrbt.setOnClickListener {
                    onCrbtClick(bean,it)
                }
            }

        }

    }


}
