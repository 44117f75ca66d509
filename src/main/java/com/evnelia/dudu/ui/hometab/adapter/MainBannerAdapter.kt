/*
 * Supplies the pages of the home banner. Every page inflates item_banner and shows its item's
 * video cover in iv_banner.
 */
package com.evnelia.dudu.ui.hometab.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.VideoMultiItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MainBannerAdapter: BaseBannerAdapter<VideoMultiItem>() {


    override fun getViewLayoutId(viewType: Int): Int {
        return  R.layout.item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<VideoMultiItem>?,
        item: VideoMultiItem?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder is skipped. A null item or videoBean loads a null URL, and no placeholder
        // or error image is set.
        holder?.let {
            Glide.with(it.itemView)
                .load(item?.videoBean?.coverImgUrl)
                .into(it.itemView.findViewById<ImageView>(R.id.iv_banner))
        }
    }
}
