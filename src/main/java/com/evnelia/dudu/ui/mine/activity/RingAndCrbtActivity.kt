/*
 * Hosts either CrbtFragment or HomeRingFragment in fl_content, chosen from the launching intent's
 * "title" extra, and sets the toolbar title to match. The toolbar also gets a black back icon and
 * black title text.
 */
package com.evnelia.dudu.ui.mine.activity

import android.graphics.Color
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityRingAndCrbtBinding
import com.evnelia.dudu.ui.crbt.CrbtFragment
import com.evnelia.dudu.ui.home.HomeRingFragment

class RingAndCrbtActivity : AdBaseActivity<BaseViewModel<*>, ActivityRingAndCrbtBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_ring_and_crbt
    override fun initDataObserver() {

    }

    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_black)
        mDataBinding.toolbar.tvTitle.setTextColor(Color.BLACK)

        // Only the exact title "心动彩铃" opens CrbtFragment. Any other title, or none, opens
        // HomeRingFragment.
        if (intent.getStringExtra("title") == "心动彩铃"){
            // replace swaps out whatever fragment fl_content already holds, so the container ends
            // up with just this one.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, CrbtFragment())
                .commit()
            mDataBinding.toolbar.tvTitle.text = "心动彩铃"
        }else{
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, HomeRingFragment())
                .commit()

            // A missing fromTab extra counts as false, so the title falls back to "心动铃声".
            val fromTab = intent.getBooleanExtra("fromTab", false)
            mDataBinding.toolbar.tvTitle.text = if (fromTab){
                "热门铃声"
            }else{
                "心动铃声"
            }
        }


        initListener()
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    private fun initListener() {

    }
}
