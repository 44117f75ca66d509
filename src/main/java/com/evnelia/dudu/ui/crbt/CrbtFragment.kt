/*
 * Loads the colour-ring categories when the page first becomes visible. It then builds one pager
 * page per category, each a CrbtVpFragment for that category's id, and titles the tabs with the
 * category names.
 */
package com.evnelia.dudu.ui.crbt

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentCrbtBinding
import kotlinx.coroutines.launch
import unnamed.getColorRingCustomCategory

/** "心动彩铃": a tab per colour-ring category, each page a CrbtVpFragment. */
class CrbtFragment : BaseLazyFragment<BaseViewModel<*>, FragmentCrbtBinding>() {
    override fun getLayoutId() = R.layout.fragment_crbt

    override fun initView() {
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        // Tied to the view's lifecycle, so the request is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getColorRingCustomCategory(HashMap())
            // On failure the message is toasted and the pager gets no adapter; a null list gives
            // zero pages.
            if (!result.isSuccess()) return@launch ToastUtil.showShort(result.msg)
            val categories = result.data.orEmpty()
            mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this@CrbtFragment) {
                override fun getItemCount() = categories.size
                override fun createFragment(position: Int): Fragment = CrbtVpFragment.newInstance(categories[position].id)
            }
            // Attached only after the adapter is set, which TabLayoutMediator requires.
            TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
                tab.text = categories[position].name
            }.attach()
        }
    }
}
