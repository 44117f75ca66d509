/*
 * Shows the user's ring bill screen. It styles the toolbar with a black back arrow and a black
 * title, and the arrow leads back. The content comes entirely from a MyRingBillFragment placed in
 * fl_content.
 */
package com.evnelia.dudu.ui.mine.activity

import android.graphics.Color
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityMyRingBillBinding
import com.evnelia.dudu.ui.mine.fragment.MyRingBillFragment

class MyRingBillActivity : AdBaseActivity<BaseViewModel<*>, ActivityMyRingBillBinding>() {
    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_black)
        mDataBinding.toolbar.tvTitle.setTextColor(Color.BLACK)
        mDataBinding.toolbar.tvTitle.text = "我的铃单"
        // replace clears whatever fragment sits in fl_content before adding MyRingBillFragment, so
        // fragments never stack in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, MyRingBillFragment())
            .commit()
        initListener()
    }

    private fun initListener() {
        mDataBinding.apply {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_ring_bill
    }

    override fun initDataObserver() {

    }

    /**
     * Gives the base class the toolbar's vStatusBar view as this screen's status bar view.
     */
    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

}
