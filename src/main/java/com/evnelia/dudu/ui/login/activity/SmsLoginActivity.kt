/*
 * Signs a user in by mobile number and SMS code: the send button asks the view model for a code,
 * the login button submits the number and code, and two LiveData observers react to the answers.
 * Sending needs only phone.checkMobile() to pass, while logging in needs both checks to pass. A
 * sent code starts codeCountDown on the send button, and a successful login closes the screen.
 */
package com.evnelia.dudu.ui.login.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivitySmsLoginBinding
import com.evnelia.dudu.ui.login.viewmodel.LoginActivityViewModel
import com.hkfycallshow.video.R
import unnamed.checkMobile
import unnamed.codeCountDown
import unnamed.checkCode

/** Sign-in with a mobile number and the SMS code sent to it. */
class SmsLoginActivity : BusinessBaseActivity<LoginActivityViewModel, ActivitySmsLoginBinding>() {

    override fun getLayoutId() = R.layout.activity_sms_login

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "手机号登录"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvSendCode.setOnClickListener {
            val phone = mDataBinding.etPhone.text.toString()
            // Nothing is sent unless checkMobile() returns true.
            if (phone.checkMobile()) mViewModel.sendCode(phone)
        }
        mDataBinding.tvLogin.setOnClickListener {
            val phone = mDataBinding.etPhone.text.toString()
            val code = mDataBinding.etCode.text.toString()
            if (phone.checkMobile() && code.checkCode()) mViewModel.loginByMobile(phone, code)
        }
    }

    override fun initDataObserver() {
        mViewModel.codeSent.observe(this) {
            ToastUtil.showShort("验证码发送成功")
            // Gets this activity's lifecycleScope, which is cancelled when the activity is
            // destroyed.
            mDataBinding.tvSendCode.codeCountDown(lifecycleScope)
        }
        mViewModel.loginSuccess.observe(this) {
            ToastUtil.showShort("登录成功")
            finish()
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
