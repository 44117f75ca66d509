/*
 * Binds a multi-type list of ring-back tones. Type 2 rows fill their ad slot using the view
 * model's cache. Type 1 rows show a RingtoneBean's cover, name, singer and duration, and wire the
 * more and set-crbt buttons to the constructor's callbacks.
 */
package com.evnelia.dudu.ui.crbt.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.crbt.viewmodel.CrbtVpFragmentViewModel
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import unnamed.AdViewLoader

/** Ring-back tone rows (type 1: more -> [moreListener], set crbt -> [crbtListener]) and ad rows (type 2). */
class CrbtVpListAdapter(
    private val moreListener: (RingtoneBean, Int) -> Unit,
    private val crbtListener: (RingtoneBean) -> Unit,
    private val viewModel: CrbtVpFragmentViewModel
) : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_crbt_vp)
        addItemType(2, R.layout.item_home_vp_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        if (holder.itemViewType == 2) {
            // The row's position, as text, is the key passed along with the view model's shared ad
            // cache.
            AdViewLoader.loadAd(context, holder.getView(R.id.fl_ad), holder.layoutPosition.toString(), viewModel.getAdViewCache())
            return
        }
        // Any row that is not type 2 must hold a RingtoneBean, or this cast throws.
        val ring = item.data as RingtoneBean
        Glide.with(context).load(ring.iconUrl).into(holder.getView<ImageView>(R.id.iv))
        holder.setText(R.id.tv_name, ring.musicName).setText(R.id.tv_singer, ring.singer)
            .setText(R.id.tv_duration, "${ring.duration}秒")
        // The position is read when the button is tapped, not when the row is bound.
        holder.getView<ImageView>(R.id.iv_more).setOnClickListener { moreListener(ring, holder.layoutPosition) }
        holder.getView<View>(R.id.tv_crbt).setOnClickListener { crbtListener(ring) }
    }
}
