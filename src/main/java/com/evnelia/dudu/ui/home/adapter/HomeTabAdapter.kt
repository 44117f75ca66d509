/*
 * Drives the tab strip of a RecyclerTabLayout, with one row per HomeTabBean, tied to a ViewPager.
 * The shared state is selectedPosition. Each bind compares its row with that index to choose the
 * style. A tap moves the pager and records the index, and updateSelected stores a new index and
 * redraws the old and new rows. A selected tab is black, bold and 16sp with its label visible, and
 * the others are grey, normal and 13sp with the label gone.
 */
package com.evnelia.dudu.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ItemHomeTabLayoutBinding
import com.evnelia.dudu.repository.bean.HomeTabBean
import com.evnelia.dudu.ui.home.RecyclerTabLayout
import unnamed.setBoldText
import unnamed.setNormalText
import android.graphics.Color

/**
 * 列表数据适配器
 */
class HomeTabAdapter (val context: Context, private val list: List<HomeTabBean>, viewPager: ViewPager) : RecyclerTabLayout.Adapter<HomeTabAdapter.HomeTabHolder>(viewPager) {

    /**
     * Starts at 0, so the first tab is drawn selected before any update.
     */
    private var selectedPosition = 0

    /**
     * Tab item click
     * @param position Tab 位置
     * @param view view
     */
    private fun onTabClick(position: Int, view: View) {
        // Tapping the tab that is already selected does nothing; this method notifies no rows
        // itself, so restyling comes only from a later bind or updateSelected.
        if (selectedPosition != position) {
            viewPager.currentItem = position
            selectedPosition = position
        }
    }

    /**
     * @param position Tab 位置
     */
    override fun onBindViewHolder(holder: HomeTabHolder, @SuppressLint("RecyclerView") position: Int) {
        // The listener captures the position given to this bind; a new listener replaces it on
        // each rebind.
        holder.binding.root.setOnClickListener {
            onTabClick(position, it)
        }

        // Selection is recomputed on every bind, so a recycled holder never keeps another tab's
        // style.
        holder.bind(list[position], selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTabHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemHomeTabLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_home_tab_layout, parent, false)
        return HomeTabHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Example: with 2 selected, updateSelected(4) rebinds rows 2 and 4; passing the current index
     * notifies the same row twice.
     */
    fun updateSelected(position: Int) {
        val oldItem = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldItem)
        notifyItemChanged(position)
    }


    inner class HomeTabHolder(val binding: ItemHomeTabLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeTabBean, selected: Boolean) {
            // Each branch sets every style property, so switching a holder between states leaves
            // nothing over from the previous one.
            if (selected) {
                binding.tvName.text = item.name
                binding.tvName.setTextColor(Color.parseColor("#000000"))
                binding.tvName.setBoldText()
                binding.tvName.setTextSize(16F)
                binding.labelText.visibility = View.VISIBLE
            } else {
                binding.tvName.text = item.name
                binding.tvName.setTextColor(Color.parseColor("#A8A9AA"))
                binding.tvName.setNormalText()
                binding.tvName.setTextSize(13F)
                binding.labelText.visibility = View.GONE
            }
            // Applies pending binding changes now instead of on the next frame, so the row is up
            // to date within this bind.
            binding.executePendingBindings()
        }
    }



}
