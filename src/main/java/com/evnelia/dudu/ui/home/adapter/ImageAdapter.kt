/*
 * Banner adapter that shows one Glide-loaded image per URL string and reports taps by position
 * through itemClick; each holder inflates banner_1 sized to fill its parent.
 */
package com.evnelia.dudu.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hkfycallshow.video.R
import com.youth.banner.adapter.BannerAdapter

open class ImageAdapter(private val list: List<String>, private val itemClick:(Int) -> Unit)
    : BannerAdapter<String, ImageAdapter.BannerViewHolder>(list) {
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemView = view
    }
    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        val bannerImage : ImageView = holder.itemView.findViewById(R.id.iv_banner)
        Glide.with(bannerImage).load(data).into(bannerImage)
        // position is the index the banner passes to this bind, and it is what itemClick receives.
        holder.itemView.findViewById<View>(R.id.iv_banner).setOnClickListener { itemClick.invoke(position) }
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        // Inflated with no parent, so the layout params are set explicitly on the next line;
        // otherwise the root would have none.
        val layout = inflate.inflate(R.layout.banner_1, null)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(layout)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are never reused between different
        // positions.
        return position
    }

}
