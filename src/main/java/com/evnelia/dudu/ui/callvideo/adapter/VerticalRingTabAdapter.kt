/*
 * Shows vertical tabs with one marked as selected. A tap records the new position, rebinds the old
 * and new rows so only one stays marked, then reports the position to the listener.
 */
package com.evnelia.dudu.ui.callvideo.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ItemHomeTabLayoutBinding
import com.evnelia.dudu.repository.bean.HomeTabBean

/** The rings page's vertical tab list; a tap marks the tab and tells the listener. */
class VerticalRingTabAdapter(list: List<HomeTabBean>, private val listener: OnTabClickListener) :
    BaseQuickAdapter<HomeTabBean, BaseDataBindingHolder<ItemHomeTabLayoutBinding>>(R.layout.item_home_tab_layout, list.toMutableList()) {

    interface OnTabClickListener {
        fun onTabSelected(position: Int)
    }

    /**
     * 0 marks the first tab as selected before any tap.
     */
    private var selectedPosition = 0

    init {
        setOnItemClickListener { _, _, position ->
            val old = selectedPosition
            selectedPosition = position
            notifyItemChanged(old)
            notifyItemChanged(position)
            listener.onTabSelected(position)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHomeTabLayoutBinding>, item: HomeTabBean) {
        holder.dataBinding?.run {
            // Comparing layoutPosition with selectedPosition keeps the mark, the name's selected
            // state and the label on the same row.
            val selected = holder.layoutPosition == selectedPosition
            tvName.text = item.name
            tvName.isSelected = selected
            labelText.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }
}
