/*
 * Lets the user confirm a phone number with a text code before going on to BindMobileActivity. A
 * number passed in the "Mobile" extra is read in initVar and then used by initView, which prefills
 * the field and locks it. Both buttons check the input locally first and only then call the view
 * model. The observers react to its results: a sent code starts a 60-step countdown on the send
 * button, and a true verify result opens the bind screen and closes this one.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityCheckMobileBinding
import com.evnelia.dudu.ui.mine.viewmodel.CheckMobileViewModel
import unnamed.checkMobile
import unnamed.CountdownManager
import unnamed.checkCode

class CheckMobileActivity : AdBaseActivity<CheckMobileViewModel, ActivityCheckMobileBinding>() {

    private var phoneNumber = ""

    override fun initVar() {
        super.initVar()
        phoneNumber = intent.getStringExtra("Mobile") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_mobile
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "验证当前账号"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        
        mDataBinding.etPhone.setText(phoneNumber)
        // The field stays editable only when no number was passed in. For example, an empty extra
        // leaves it blank and enabled.
        mDataBinding.etPhone.isEnabled = phoneNumber.isEmpty()

        mDataBinding.tvSendCode.setOnClickListener {
            // This reads the field's current text rather than the phoneNumber property, so a
            // number the user typed is the one that gets the code.
            val phoneNumber = mDataBinding.etPhone.text?.toString() ?: ""
            if (phoneNumber.checkMobile()) {
                mViewModel.sendCode(phoneNumber)
            }
        }

        mDataBinding.tvConfirm.setOnClickListener { 
            val phoneNumber = mDataBinding.etPhone.text?.toString() ?: ""
            val code = mDataBinding.etCode.text?.toString() ?: ""
            
            // 校验手机号格式
            if (phoneNumber.checkMobile() && code.checkCode()) {
                // 校验通过通知 viewmodel
                mViewModel.verify(phoneNumber, code)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.verifyResult.observe(this) {
            if (it) {
                // 启动 BindMobileActivity
                startActivity(Intent(requireContext(), BindMobileActivity::class.java))
                finish()
            }
        }
        mViewModel.codeSent.observe(this) {
            // The send button is made unclickable until the countdown's finish callback restores
            // its label and clickability. This blocks repeat sends during the 60 steps.
            mDataBinding.tvSendCode.isClickable = false
            ToastUtil.showShort("验证码发送成功")
            // 倒计时
            CountdownManager.start(
                60,
                {
                    // 更新ui为xxs
                    mDataBinding.tvSendCode.text = "${it}s"
                },
                {
                    mDataBinding.tvSendCode.text = "发送验证码"
                    mDataBinding.tvSendCode.isClickable = true
                },
                lifecycleScope
            )
        }
    }
}
