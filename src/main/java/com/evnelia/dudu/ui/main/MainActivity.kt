/*
 * Hosts four tab pages in one container and shows the chosen one. initView adds them all hidden,
 * with their lifecycle capped at STARTED. selectTab then shows one page and lets only that page
 * reach RESUMED. The pages and tabs lists are in the same order, so index i picks the page and
 * highlights the tab together.
 */
package com.evnelia.dudu.ui.main

import androidx.lifecycle.Lifecycle
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivityMainBinding
import com.evnelia.dudu.ui.contact.fragment.ContactFragment
import com.evnelia.dudu.ui.home.HomeTabFragment
import com.evnelia.dudu.ui.mine.fragment.MineFragment
import com.evnelia.dudu.ui.play.fragment.BottomBarFragment
import com.hkfycallshow.video.R
import com.evnelia.dudu.ui.hometab.HomeTabFragment as CallTabFragment

/** The launcher: four tab pages with the mini player above the tab bar. */
class MainActivity : AdBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {
    private val pages by lazy { listOf(HomeTabFragment(), CallTabFragment.newInstance(), ContactFragment(), MineFragment.createInstance()) }
    private val tabs by lazy { mDataBinding.run { listOf(tvTabHome, tvTabCall, tvTabContact, tvTabMine) } }

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            // Each page is added hidden and capped at STARTED. commitNow below runs this at once,
            // so the pages are already in the manager when selectTab(0) changes their state.
            pages.forEach { add(R.id.fl_container, it).hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
            add(R.id.fl_bottom_bar, BottomBarFragment())
        }.commitNow()
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { selectTab(i) } }
        selectTab(0)
    }

    override fun initDataObserver() {}

    /** Shows page [index] (0 home, 1 call show, 2 call log, 3 mine); only the shown page is resumed. */
    fun selectTab(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            pages.forEachIndexed { i, page ->
                if (i == index) show(page).setMaxLifecycle(page, Lifecycle.State.RESUMED)
                else hide(page).setMaxLifecycle(page, Lifecycle.State.STARTED)
            }
        }.commitNow()
        // An index outside 0..3 hides every page and selects no tab.
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
