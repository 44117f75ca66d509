/*
 * Shows a vertical tab list beside a ViewPager2 of ring pages, both built from the tab list the
 * view model publishes. lazyLoadData asks the view model for tabs, and the observer registered in
 * initDataObserver then rebuilds the list and the pager together. Tapping a tab moves the pager to
 * the same index. Two main-thread event handlers set the shared ProjectConfig.removeAdFeed flag
 * and hide the ad container.
 */
package com.evnelia.dudu.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentHomeRingBinding
import com.evnelia.dudu.event.AddAdStartFeed
import com.evnelia.dudu.event.RemoveAdStartFeed
import com.evnelia.dudu.repository.bean.HomeTabBean
import com.evnelia.dudu.ui.callvideo.adapter.VerticalRingTabAdapter
import com.evnelia.dudu.ui.home.viewmodel.HomeFragmentViewModel
import com.evnelia.dudu.ui.search.SearchActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRingFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeRingBinding>(),
    VerticalRingTabAdapter.OnTabClickListener {

    /**
     * Holds the adapter from the most recent tab emission. It is replaced on each emission.
     */
    private var adapter: VerticalRingTabAdapter? = null

    override fun onTabSelected(position: Int) {
        mDataBinding.viewPager.setCurrentItem(position)
    }

    override fun initDataObserver() {
        // The observer is tied to this fragment's lifecycle, and every emission rebuilds both the
        // tab list and the pager from scratch.
        mViewModel.getTabs().observe(this) {
            bindTabs(it)
        }
    }

    private fun bindTabs(tabs: List<HomeTabBean>) {
        // Passing this fragment as the listener routes tab taps to onTabSelected, which uses the
        // tapped index as the pager index.
        val adapter = VerticalRingTabAdapter(tabs, this)
        this.adapter = adapter
        mDataBinding.rvTabs.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvTabs.adapter = adapter

        // Detaches the previous adapter first, so pages built for an earlier tab list are dropped
        // before the new one is attached.
        mDataBinding.viewPager.adapter = null
        mDataBinding.viewPager.adapter = object: FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                // The page index equals the tab index, so page 2 is built from tabs[2].type. A
                // null type is passed on as an empty string.
                return HomeVpFragment.newInstance(tabs[position].type.orEmpty())
            }

        }
    }

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_ring
    }

    override fun initView() {
        // Status bar setup
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).statusBarView(
            mDataBinding.viewStatusBar
        ).init()
        mDataBinding.searchBar.setOnClickListener {
            onSearchClick(it)
        }
        initEvents()
    }

    private fun onSearchClick(view: View) {
        val context = requireContext()
        SearchActivity.startActivity(context, true)
    }

    override fun lazyLoadData() {
        // Only requests the tabs; they arrive through the observer. The host activity is cast to
        // AdBaseActivity, so any other host throws ClassCastException here.
        mViewModel.loadTabs()
        (requireActivity() as AdBaseActivity<*,*>).adStartFeed(mDataBinding.adContainer)
    }

    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the shared flag. Like the removal handler, it also hides the ad container.
        ProjectConfig.removeAdFeed = false
        mDataBinding.adContainer.visibility = View.GONE
    }

    fun initEvents() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(messageEvent: RemoveAdStartFeed) {
        // Sets the shared flag to true. The container is hidden in both handlers, and only the
        // flag value differs.
        ProjectConfig.removeAdFeed = true
        mDataBinding.adContainer.visibility = View.GONE
    }
}
