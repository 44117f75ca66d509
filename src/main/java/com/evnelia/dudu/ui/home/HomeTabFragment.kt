/*
 * Hosts the home screen's text tab strip and a ViewPager2 holding a call-video page, a ring page
 * and a wallpaper page. When ProjectConfig.config.hideCallShow() is true, the call-video tab and
 * page are left out, so all later indices shift down by one. The page-change callback stores the
 * current index and restyles the tabs. The search and refresh buttons then act on that stored
 * index. Tab views and pages are added in the same order, so a tab's list index is also its page
 * index.
 */
package com.evnelia.dudu.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentHomeTabBinding
import com.evnelia.dudu.event.RefreshHomeListEvent
import com.evnelia.dudu.ui.callvideo.CallVideoFragment
import com.evnelia.dudu.ui.newwallpaper.fragment.WallpaperTabFragment
import com.evnelia.dudu.ui.search.SearchActivity
import unnamed.hide
import unnamed.show
import org.greenrobot.eventbus.EventBus

class HomeTabFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentHomeTabBinding>() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_tab
    }

    /**
     * Mirrors the current pager page. It starts at 0 and changes only through setPosition, which
     * the page-change callback calls.
     */
    private var position: Int = 0
    /**
     * Filled in initView in the same order as fragmentList, so each tab's index in this list is
     * its page index.
     */
    private val tabViews = mutableListOf<View>()

    override fun initDataObserver() {
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setPosition(position)
            // Translates the page index into the tab to highlight. With the call page hidden, 0 is
            // rings and 1 is wallpaper. Otherwise 0 is call, 1 is rings and any higher index is
            // wallpaper.
            if (ProjectConfig.config.hideCallShow()) {
                if (position == 0){
                    selectRingsTab()
                } else {
                    selectWallpaperTab()
                }
            }else {
                when (position) {
                    0 -> {
                        selectCallTab()
                    }

                    1 -> {
                        selectRingsTab()
                    }

                    else -> {
                        selectWallpaperTab()
                    }
                }
            }
        }
    }

    private fun onTabClicked(position: Int, view: View) {
        mDataBinding.viewPager.setCurrentItem(position)
    }

    private fun onSearchClick(view: View) {
        val context = requireContext()
        // Uses the raw page index whichever page list is shown. With hideCallShow true, index 0 is
        // the rings page.
        if (position == 0) {
            SearchActivity.startActivity(context, true)
        } else {
            SearchActivity.startSearch(context)
        }
    }

    private fun onRefreshClick(view: View) {

        // Posts the page index plus one, so page 1 posts 2. Every index above 1 posts 3.
        if (position == 0) {
            EventBus.getDefault().post(RefreshHomeListEvent(1))
        }else if(position == 1) {
            EventBus.getDefault().post(RefreshHomeListEvent(2))
        } else {
            EventBus.getDefault().post(RefreshHomeListEvent(3))
        }
    }

    /**
     * The selected tab shows a drawable with empty text, and the other two clear their background
     * and get their labels back. The search bar is shown.
     */
    private fun selectCallTab() {
        mDataBinding.tvCall.setBackgroundResource(R.drawable.ic_call_text)
        mDataBinding.tvCall.text = ""

        mDataBinding.tvRings.setBackgroundResource(0)
        mDataBinding.tvRings.text = "铃声"

        mDataBinding.tvWallpaper.setBackgroundResource(0)
        mDataBinding.tvWallpaper.text = "壁纸"
        mDataBinding.llSearch.show()
    }

    /**
     * Same pattern, with rings as the selected tab and the search bar shown.
     */
    private fun selectRingsTab() {
        mDataBinding.tvRings.setBackgroundResource(R.drawable.ic_rings_text)
        mDataBinding.tvRings.text = ""

        mDataBinding.tvCall.setBackgroundResource(0)
        mDataBinding.tvCall.text = "来电秀"

        mDataBinding.tvWallpaper.setBackgroundResource(0)
        mDataBinding.tvWallpaper.text = "壁纸"
        mDataBinding.llSearch.show()
    }

    /**
     * Same pattern, with wallpaper as the selected tab. This is the only tab that hides the search
     * bar.
     */
    private fun selectWallpaperTab() {
        mDataBinding.tvWallpaper.setBackgroundResource(R.drawable.ic_wallpaper_text)
        mDataBinding.tvWallpaper.text = ""

        mDataBinding.tvCall.setBackgroundResource(0)
        mDataBinding.tvCall.text = "来电秀"

        mDataBinding.tvRings.setBackgroundResource(0)
        mDataBinding.tvRings.text = "铃声"

        mDataBinding.llSearch.hide()
    }

    override fun initView() {

        // Status bar setup
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).statusBarView(
            mDataBinding.viewStatusBar
        ).init()

        // With the call page hidden, rings is styled as selected up front and the call tab view is
        // hidden.
        if (ProjectConfig.config.hideCallShow()){
            selectRingsTab()
            mDataBinding.tvCall.hide()
        }

        if (!ProjectConfig.config.hideCallShow()){
            tabViews.add(mDataBinding.tvCall)
        }

        tabViews.add(mDataBinding.tvRings)
        tabViews.add(mDataBinding.tvWallpaper)

        // The index here comes from tabViews, so when the call tab is left out, a click on rings
        // selects page 0.
        tabViews.forEachIndexed { position, view ->
            view.setOnClickListener {
                onTabClicked(position, it)
            }
        }
        mDataBinding.llSearch.setOnClickListener {
            onSearchClick(it)
        }
        mDataBinding.btnRefresh.setOnClickListener {
            onRefreshClick(it)
        }

        // Page fragments are created eagerly, and createFragment hands back these same instances
        // by index.
        val fragmentList = arrayListOf<Fragment>()

        if (!ProjectConfig.config.hideCallShow()){
            val callVideoFragment = CallVideoFragment()
            fragmentList.add(callVideoFragment)
        }

        val homeFragment = HomeRingFragment()
        fragmentList.add(homeFragment)
        val wallpaperTabFragment = WallpaperTabFragment()
        fragmentList.add(wallpaperTabFragment)
        mDataBinding.viewPager.adapter = null
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // Setting the offscreen limit to the page count keeps every created page retained instead
        // of recreating it when the user swipes away.
        mDataBinding.viewPager.offscreenPageLimit = fragmentList.size
        // Registered after the adapter is set, so the callback's indices refer to this fragment
        // list.
        mDataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun setPosition(pos: Int) {
        position = pos
    }

    override fun lazyLoadData() {
    }
}
