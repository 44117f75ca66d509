/*
 * Binds favourite rings into item_favorite rows through data binding. Each row's MultiItemBean
 * must carry a RingtoneBean, whose icon, name and singer fill the row.
 */
package com.evnelia.dudu.ui.mine.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnelia.dudu.databinding.ItemFavoriteBinding
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.mine.viewmodel.FavoriteRingFragmentViewModel
import com.hkfycallshow.video.R

/** Favourite rings; [onMore] gets the row's ring and position when its more button is tapped. */
class FavoriteAdapter(vm: FavoriteRingFragmentViewModel, private val onMore: (RingtoneBean, Int) -> Unit) :
    BaseQuickAdapter<MultiItemBean, BaseDataBindingHolder<ItemFavoriteBinding>>(R.layout.item_favorite) {

    override fun convert(holder: BaseDataBindingHolder<ItemFavoriteBinding>, item: MultiItemBean) {
        val ring = item.data as RingtoneBean
        holder.dataBinding?.apply {
            // Glide.with(ivCover) ties the load to the view; a failed load shows the app logo,
            // cropped to fill.
            Glide.with(ivCover).load(ring.iconUrl).error(R.drawable.icon_app_logo).centerCrop().into(ivCover)
            tvTitle.text = ring.musicName
            tvSinger.text = ring.singer
            // layoutPosition is read at tap time, so it reflects where the row is now.
            tvMore.setOnClickListener { onMore(ring, holder.layoutPosition) }
        }
    }
}
