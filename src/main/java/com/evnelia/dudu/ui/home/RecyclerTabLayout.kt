package com.evnelia.dudu.ui.home

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/** A row of tabs for a ViewPager; its Adapter binds the tabs and moves the pager. */
class RecyclerTabLayout(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    abstract class Adapter<VH : ViewHolder>(val viewPager: ViewPager) : RecyclerView.Adapter<VH>()
}
