/*
 * Shows the user's favorites as two swipeable pages, ring favorites first and video favorites
 * second, in a ViewPager2. The page-change callback restyles the two tab labels so the selected
 * one is black, bold, larger and underlined with a drawable. Tapping a label jumps the pager to
 * that page's position. The adapter serves pages from the fragments list, so the list order
 * decides each tab's position.
 */
package com.evnelia.dudu.ui.mine.activity

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cssq.base.base.AdBaseActivity
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityFavoriteBinding
import com.evnelia.dudu.ui.mine.fragment.FavoriteRingFragment
import com.evnelia.dudu.ui.mine.fragment.FavoriteVideoFragment
import com.evnelia.dudu.ui.mine.viewmodel.FavoriteActivityViewModel
import unnamed.clearDrawables
import unnamed.setBoldText
import unnamed.setBottomDrawable
import unnamed.setNormalText

/**
 * 收藏页
 */
class FavoriteActivity : AdBaseActivity<FavoriteActivityViewModel, ActivityFavoriteBinding>() {

    /**
     * Index 0 holds the ring page and index 1 the video page. The tab clicks and onPageSelected
     * depend on this order.
     */
    val fragments = mutableListOf<Fragment>()

    private lateinit var adapter: ViewPager2Adapter

    override fun getLayoutId(): Int {
        return R.layout.activity_favorite
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.setText("我的收藏")
        mDataBinding.toolbar.ivBack.setOnClickListener(::onBackClick)
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_black)
        mDataBinding.toolbar.tvTitle.setTextColor(Color.BLACK)
        fragments.add(FavoriteRingFragment())
        fragments.add(FavoriteVideoFragment())
        // The adapter is attached only after both fragments are added, so getItemCount reports two
        // pages from the start.
        adapter = ViewPager2Adapter()
        mDataBinding.viewPager.adapter = adapter
        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Only position 0 selects the ring tab. Any other position styles the video tab as
            // selected, which covers the single other page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected label is set to 16sp, bold, black and given the bottom drawable.
                // The other label loses its drawable and goes back to normal weight, grey and
                // 13sp.
                if (position == 0) {
                    // 选中铃声
                    mDataBinding.tvRing.also {
                        it.setTextColor(Color.BLACK)
                        it.setTextSize(16f)
                        it.setBoldText()
                        it.setBottomDrawable(R.drawable.ic_bottom)
                    }
                    // 未选择视频
                    mDataBinding.tvVideo.also {
                        it.setNormalText()
                        it.clearDrawables()
                        it.setTextColor(Color.parseColor("#A8A9AA"))
                        it.setTextSize(13f)
                    }
                } else {
                    // 选中视频
                    mDataBinding.tvVideo.also {
                        it.setTextColor(Color.BLACK)
                        it.setTextSize(16f)
                        it.setBoldText()
                        it.setBottomDrawable(R.drawable.ic_bottom)
                    }
                    // 未选择铃声
                    mDataBinding.tvRing.also {
                        it.setNormalText()
                        it.clearDrawables()
                        it.setTextColor(Color.parseColor("#A8A9AA"))
                        it.setTextSize(13f)
                    }
                }
            }
        })
        mDataBinding.tvRing.setOnClickListener(::onRingTabClick)
        mDataBinding.tvVideo.setOnClickListener(::onVideoTabClick)
    }

    override fun initDataObserver() {
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onRingTabClick(view: View) {
        // Moving the pager triggers onPageSelected, which restyles the tabs, so the click handlers
        // need no styling code of their own.
        mDataBinding.viewPager.setCurrentItem(0)
    }

    private fun onVideoTabClick(view: View) {
        mDataBinding.viewPager.setCurrentItem(1)
    }

    inner class ViewPager2Adapter : FragmentStateAdapter(this@FavoriteActivity) {
        /**
         * Returns the instances already held in the list rather than building new fragments, so
         * position maps directly to list index.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun statusBarIsDark(): Boolean = true

}
