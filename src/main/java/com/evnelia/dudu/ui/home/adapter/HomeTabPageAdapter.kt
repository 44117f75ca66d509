/*
 * Supplies one HomeVpFragment per HomeTabBean, built from the tab's type, through the base
 * adapter, which resumes only the current page; the page count follows the list size.
 */
package com.evnelia.dudu.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evnelia.dudu.repository.bean.HomeTabBean
import com.evnelia.dudu.ui.home.HomeVpFragment

/**
 * 页面
 */
class HomeTabPageAdapter    constructor(private val list: List<HomeTabBean>, fragmentManager: FragmentManager):
    FragmentLazyPagerAdapter(fragmentManager) {



    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return HomeVpFragment.newInstance(list[position].type ?: "")
    }



    override fun getPageTitle(position: Int): CharSequence {
        // Every page gets the same title.
        return "tab"
    }

}
