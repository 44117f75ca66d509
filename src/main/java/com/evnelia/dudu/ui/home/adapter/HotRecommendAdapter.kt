/*
 * Renders the hot recommendation list as MultiItemBean entries, with ringtone rows (type 1) and ad
 * slots (type 2). A ringtone row casts its data to RingtoneBean and shows cover, name, singer,
 * duration and play count. Its more button passes the item and current position to moreListener.
 * Every ad slot is filled by AdViewLoader with no ad-free check, using a view cache that this
 * adapter owns and that only clearCache empties.
 */
package com.evnelia.dudu.ui.home.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import unnamed.AdViewLoader
import unnamed.NumberFormatter.formatCount
import java.util.LinkedHashMap

/**
 * @description: 首页热门推荐列表适配器
 */
class HotRecommendAdapter(private val moreListener: (RingtoneBean, Int) -> Unit) : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_hot_recommend)
        // Entries must carry type 1 or 2 to match what convert handles.
        addItemType(2, R.layout.item_common_ad_layout)//热门推荐广告
    }

    private fun onMoreClick(item: RingtoneBean, holder: BaseViewHolder, view: View) {
        moreListener.invoke(item, holder.layoutPosition)
    }

    /**
     * Keyed by layout position strings from convert; LinkedHashMap keeps insertion order.
     */
    private val viewCache: MutableMap<String, View> = LinkedHashMap()

    /**
     * Nothing in this class clears the cache on its own; without this call, entries keyed by
     * position stay for the adapter's lifetime.
     */
    fun clearCache(){
        viewCache.clear()
    }


    override fun convert(holder: BaseViewHolder, multiItemBean: MultiItemBean) {
        when (holder.itemViewType) {
            1 -> {
                val iv = holder.getView<ImageView>(com.cssq.ad.R.id.iv)
                val tvName = holder.getView<TextView>(com.cssq.ad.R.id.tv_name)
                val tvSinger = holder.getView<TextView>(R.id.tv_singer)
                val tvDuration = holder.getView<TextView>(com.cssq.base.R.id.tv_duration)
                val tvListener = holder.getView<TextView>(R.id.tv_listener)
                val ivMore = holder.getView<View>(com.cssq.ad.R.id.iv_more)
                // A type-1 entry whose data is not a RingtoneBean throws ClassCastException.
                val item = multiItemBean.data as RingtoneBean
                item.run {
                    Glide.with(iv).load(iconUrl).into(iv)
                    tvName.text = musicName
                    tvSinger.text = singer
                    tvDuration.text = "${duration}秒"
                    // Non-numeric or out-of-range playCount falls back to 0 before formatting.
                    tvListener.text = formatCount(playCount.toIntOrNull() ?: 0)
                    ivMore.setOnClickListener {
                        onMoreClick(item,holder,it)
                    }

                }


            }

            2 -> {
                val flAd = holder.getView<FrameLayout>(R.id.fl_ad)
                val adkey = holder.layoutPosition
                // Example: an ad at row 3 is loaded under key "3" with this adapter's cache.
                AdViewLoader.loadAd(context, flAd, adkey.toString(), viewCache)
            }
        }
    }


}
