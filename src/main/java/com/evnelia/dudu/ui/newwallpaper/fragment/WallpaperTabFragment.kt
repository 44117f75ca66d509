package com.evnelia.dudu.ui.newwallpaper.fragment

import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentWallpagerTabBinding

/** The home wallpaper tab: its page only (the app has no wallpaper source). */
class WallpaperTabFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentWallpagerTabBinding>() {
    override fun getLayoutId() = R.layout.fragment_wallpager_tab

    override fun initView() {
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
