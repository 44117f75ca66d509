/*
 * Binds a mobile number in two steps: the send button requests an SMS code through sendCode, and
 * confirm calls bind with the number and code. A sent code starts the countdown on the send
 * button. verifyResult turning true means the binding went through, so the screen toasts and
 * closes.
 */
package com.evnelia.dudu.ui.mine.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.ActivityBindMobileBinding
import com.evnelia.dudu.ui.mine.viewmodel.CheckMobileViewModel
import com.hkfycallshow.video.R
import unnamed.checkMobile
import unnamed.codeCountDown
import unnamed.checkCode

/** Binds a mobile number, proven by the SMS code sent to it, to the signed-in user. Extra "Type": 1 = first binding. */
class BindMobileActivity : AdBaseActivity<CheckMobileViewModel, ActivityBindMobileBinding>() {

    override fun getLayoutId() = R.layout.activity_bind_mobile

    override fun initView() {
        // A missing Type extra reads as 0, so the title falls back to the change-number text.
        mDataBinding.toolbar.tvTitle.text = if (intent.getIntExtra("Type", 0) == 1) "绑定手机号" else "更换手机号"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvSendCode.setOnClickListener {
            val phone = mDataBinding.etPhone.text.toString()
            if (phone.checkMobile()) mViewModel.sendCode(phone)
        }
        mDataBinding.tvConfirm.setOnClickListener {
            val phone = mDataBinding.etPhone.text.toString()
            val code = mDataBinding.etCode.text.toString()
            if (phone.checkMobile() && code.checkCode()) mViewModel.bind(phone, code)
        }
    }

    override fun initDataObserver() {
        mViewModel.codeSent.observe(this) {
            ToastUtil.showShort("验证码发送成功")
            mDataBinding.tvSendCode.codeCountDown(lifecycleScope)
        }
        // CheckMobileViewModel.verify sets this same LiveData, but this screen only calls bind, so
        // here it means a finished binding.
        mViewModel.verifyResult.observe(this) {
            ToastUtil.showShort("绑定成功")
            finish()
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
