/*
 * Shows two pages of play history in a pager, with two text tabs above it. Page 0 is created with
 * id "0" and page 1 with id "1". The tab for the selected page is black and the other grey, and
 * tapping a tab switches to its page.
 */
package com.evnelia.dudu.ui.history.activity

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivityHistoryBinding
import com.evnelia.dudu.ui.history.child.RingHistoryFragment
import com.hkfycallshow.video.R

/** Play history: ring history (tab 0) and crbt history (tab 1). */
class HistoryActivity : AdBaseActivity<BaseViewModel<*>, ActivityHistoryBinding>() {

    override fun getLayoutId() = R.layout.activity_history

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "播放历史"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // A tab's index in this list matches its pager position, which both the colour callback
        // and the tab clicks rely on.
        val tabs = listOf(mDataBinding.tvRing, mDataBinding.tvCrbt)
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = RingHistoryFragment.newInstance("$position")
        }
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) =
                tabs.forEachIndexed { i, tab -> tab.setTextColor(if (i == position) Color.BLACK else Color.GRAY) }
        })
        // Setting currentItem scrolls smoothly to the page and fires onPageSelected, which
        // recolours the tabs.
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { mDataBinding.viewPager.currentItem = i } }
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
