/*
 * Shows the local ringtone library screen. It gives the shared toolbar a black back arrow and a
 * black title, and sends the arrow to back navigation. It then places a LocalRingFragment in
 * fl_content, which holds all of the screen's content.
 */
package com.evnelia.dudu.ui.mine.activity

import android.graphics.Color
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityRingAndCrbtBinding
import com.evnelia.dudu.ui.mine.fragment.LocalRingFragment

class LocalRingActivity : AdBaseActivity<BaseViewModel<*>, ActivityRingAndCrbtBinding>() {
    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_black)
        mDataBinding.toolbar.tvTitle.setTextColor(Color.BLACK)
        mDataBinding.toolbar.tvTitle.text = "本地铃声库"
        // replace drops any fragment that fl_content already holds, so the container ends up with
        // exactly one LocalRingFragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, LocalRingFragment())
            .commit()
        initListener()
    }

    private fun initListener() {
        mDataBinding.apply {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ring_and_crbt
    }

    override fun initDataObserver() {

    }

    /**
     * Gives the base class the toolbar's vStatusBar as this screen's status bar view.
     */
    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

}
