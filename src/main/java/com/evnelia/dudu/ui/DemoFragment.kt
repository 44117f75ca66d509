/*
 * Lazily loaded ad-capable fragment with a generic view model; it only supplies
 * R.layout.fragment_demo, and its view, observer and lazy-load hooks do nothing.
 */
package com.evnelia.dudu.ui

import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentDemoBinding

class DemoFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentDemoBinding>() {

    companion object {

    }

    override fun initView() {

    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_demo
    }

}
