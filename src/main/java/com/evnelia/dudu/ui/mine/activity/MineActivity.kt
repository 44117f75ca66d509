package com.evnelia.dudu.ui.mine.activity

import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityMineBinding
import com.evnelia.dudu.ui.mine.fragment.MineFragment

class MineActivity : AdBaseActivity<BaseViewModel<*>, ActivityMineBinding>() {
    override fun initView() {
        // replace removes a fragment restored into the container before putting the new one in.
        supportFragmentManager.beginTransaction()
            .replace(mDataBinding.flContent.id, MineFragment())
            .commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine
    }

    override fun initDataObserver() {

    }

}
