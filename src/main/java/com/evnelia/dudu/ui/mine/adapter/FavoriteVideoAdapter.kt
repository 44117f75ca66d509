/*
 * Binds favourite videos into item_favorite_video rows. Each MultiItemBean must carry a VideoBean,
 * whose coverImgUrl is loaded into ivCover, center-cropped, with the app logo when the load fails.
 * Its title fills tvTitle.
 */
package com.evnelia.dudu.ui.mine.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnelia.dudu.databinding.ItemFavoriteVideoBinding
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.VideoBean
import com.evnelia.dudu.ui.mine.viewmodel.FavoriteVideoFragmentViewModel
import com.hkfycallshow.video.R

class FavoriteVideoAdapter(vm: FavoriteVideoFragmentViewModel) :
    BaseQuickAdapter<MultiItemBean, BaseDataBindingHolder<ItemFavoriteVideoBinding>>(R.layout.item_favorite_video) {

    override fun convert(holder: BaseDataBindingHolder<ItemFavoriteVideoBinding>, item: MultiItemBean) {
        val video = item.data as VideoBean
        // dataBinding is null-checked; with no binding the row is left unfilled.
        holder.dataBinding?.apply {
            Glide.with(ivCover).load(video.coverImgUrl).error(R.drawable.icon_app_logo).centerCrop().into(ivCover)
            tvTitle.text = video.title
        }
    }
}
