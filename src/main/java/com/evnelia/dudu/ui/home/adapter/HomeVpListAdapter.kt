/*
 * Renders a mixed list of MultiItemBean entries in two forms: ringtone rows (type 1) and ad slots
 * (type 2). A ringtone row casts its data to RingtoneBean and shows cover, name, singer, duration
 * and play count. Its more button passes the item and current position to the moreListener given
 * at construction. An ad slot is emptied and hidden when the member ad-free flag is set. Otherwise
 * AdViewLoader fills it using an ad view cache taken from the view model rather than held here.
 */
package com.evnelia.dudu.ui.home.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.config.ProjectConfig
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.viewmodel.HomeVpFragmentViewModel
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import unnamed.AdViewLoader
import unnamed.NumberFormatter.formatCount
import unnamed.hide

class HomeVpListAdapter(private val moreListener: (RingtoneBean, Int) -> Unit, private val viewModel: HomeVpFragmentViewModel) : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>() {
    init {
        // Type numbers here are the ones convert switches on; each entry's type must be one of
        // them.
        addItemType(1, R.layout.item_home_vp)
        addItemType(2, R.layout.item_home_vp_ad_layout)//广告
    }

    private fun onMoreClick(item: RingtoneBean, holder: BaseViewHolder, view: View) {
        moreListener.invoke(item, holder.layoutPosition)
    }


    override fun convert(holder: BaseViewHolder, multiItemBean: MultiItemBean) {
        // Any view type other than 1 or 2 binds nothing.
        when (holder.itemViewType) {
            1 -> {
                val iv = holder.getView<ImageView>(com.cssq.ad.R.id.iv)
                val tvName = holder.getView<TextView>(com.cssq.ad.R.id.tv_name)
                val tvSinger = holder.getView<TextView>(R.id.tv_singer)
                val tvDuration = holder.getView<TextView>(com.cssq.base.R.id.tv_duration)
                val tvListener = holder.getView<TextView>(R.id.tv_listener)
                val ivMore = holder.getView<View>(com.cssq.ad.R.id.iv_more)
                // A type-1 entry whose data is not a RingtoneBean throws ClassCastException here.
                val item = multiItemBean.data as RingtoneBean
                item.run {
                    Glide.with(iv).load(iconUrl).into(iv)
                    tvName.text = musicName
                    tvSinger.text = singer
                    tvDuration.text = "${duration}秒"
                    // A non-numeric or out-of-range playCount string is shown as the formatted 0.
                    tvListener.text =  formatCount(playCount.toIntOrNull() ?: 0)
                    ivMore.setOnClickListener {
                        onMoreClick(item,holder,it)
                    }

                }


            }

            2 -> {
                val flAd = holder.getView<FrameLayout>(R.id.fl_ad)
                // The key is the row's layout position as a string, e.g. an ad at row 5 is loaded
                // under "5".
                val adkey = holder.layoutPosition

                // Views are removed before hiding, so a recycled slot that once held an ad does
                // not keep it.
                if(ProjectConfig.config.isMemberADFree){
                    flAd.removeAllViews()
                    flAd.hide()
                }else{
                    AdViewLoader.loadAd(context, flAd, adkey.toString(), viewModel.getAdViewCache())
                }

            }
        }
    }


}
