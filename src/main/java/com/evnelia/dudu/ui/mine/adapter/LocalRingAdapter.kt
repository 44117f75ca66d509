/*
 * Binds device Song entries into item_local_ring rows: name, singer and the duration in whole
 * seconds.
 */
package com.evnelia.dudu.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.ui.mine.viewmodel.Song

/** The device's audio files: title, artist, duration in seconds. */
class LocalRingAdapter : BaseQuickAdapter<Song, BaseViewHolder>(R.layout.item_local_ring) {
    override fun convert(holder: BaseViewHolder, item: Song) {
        // Integer division drops the remainder, so 61500 ms shows 61秒.
        holder.setText(R.id.tv_name, item.song).setText(R.id.tv_singer, item.singer)
            .setText(R.id.tv_duration, "${item.duration / 1000}秒")
    }
}
