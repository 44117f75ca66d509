/*
 * Shows a pager of call-show videos that opens at the page given by the index argument. Each page
 * binds its cover, title and video path. A page's video plays only while that page is attached to
 * the window.
 */
package com.evnelia.dudu.ui.callvideo

import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentCallVideoVpBinding
import com.evnelia.dudu.databinding.ItemCallVideoBinding
import com.evnelia.dudu.repository.bean.VideoBean

/** Pages through the call-show videos from "index": each page shows its cover and title and plays its video while shown. */
class CallPreviewFragment : BaseLazyFragment<BaseViewModel<*>, FragmentCallVideoVpBinding>() {

    private val adapter = object : BaseQuickAdapter<VideoBean, BaseDataBindingHolder<ItemCallVideoBinding>>(R.layout.item_call_video) {
        override fun convert(holder: BaseDataBindingHolder<ItemCallVideoBinding>, item: VideoBean) {
            holder.dataBinding?.run {
                Glide.with(ivCover).load(item.coverImgUrl).into(ivCover)
                ivCover.visibility = View.VISIBLE
                tvTitle.text = item.title
                // Only an explicit false hides the title; a missing argument reads as null, which
                // is not false, so the title shows.
                tvTitle.visibility = if (arguments?.getBoolean("showLabel") != false) View.VISIBLE else View.GONE
                // Looping is turned on once the video is prepared, and only then is the cover
                // hidden, so the cover fills the gap while the video loads.
                videoView.setOnPreparedListener { it.isLooping = true; ivCover.visibility = View.GONE }
                videoView.setVideoPath(item.videoUrl)
            }
        }

        override fun onViewAttachedToWindow(holder: BaseDataBindingHolder<ItemCallVideoBinding>) {
            super.onViewAttachedToWindow(holder)
            // Playback follows attachment: a page scrolled off screen is paused, and it starts
            // again when it comes back.
            holder.dataBinding?.videoView?.start()
        }

        override fun onViewDetachedFromWindow(holder: BaseDataBindingHolder<ItemCallVideoBinding>) {
            super.onViewDetachedFromWindow(holder)
            holder.dataBinding?.videoView?.pause()
        }
    }

    override fun getLayoutId() = R.layout.fragment_call_video_vp

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun initView() {
        mDataBinding.viewPager.adapter = adapter
        adapter.setList(arguments?.getSerializable("videos") as? ArrayList<VideoBean>)
        // Runs after setList so the index points into a filled list. false jumps without a scroll
        // animation, and a missing index means page 0.
        mDataBinding.viewPager.setCurrentItem(arguments?.getInt("index") ?: 0, false)
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }

    companion object {
        fun newInstance(index: Int, videos: ArrayList<VideoBean>, showLabel: Boolean) = CallPreviewFragment().apply {
            arguments = bundleOf("index" to index, "videos" to videos, "showLabel" to showLabel)
        }
    }
}
