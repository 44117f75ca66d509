/*
 * Login screen that offers WeChat or SMS login behind an agreement toggle. Tapping the agreement
 * text flips the agreed flag and its icon, and the WeChat button proceeds only while agreed is
 * true. The WeChat result comes back as a WeChatAuthEvent, whose code is passed to the view model.
 * The activity finishes when loginSuccess emits.
 */
package com.evnelia.dudu.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.cssq.ad.util.ProjectJsonConfig
import com.hkfycallshow.video.R
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivityLoginBinding
import com.evnelia.dudu.event.WeChatAuthEvent
import com.evnelia.dudu.ui.login.viewmodel.LoginActivityViewModel
import com.evnelia.dudu.ui.web.WebViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.WeChatAuthHelper
import unnamed.ColorUtils
import unnamed.hide
import unnamed.setDrawableRes
import unnamed.show
import unnamed.span
import unnamed.text

class LoginActivity : BusinessBaseActivity<LoginActivityViewModel, ActivityLoginBinding>() {

    /**
     * Starts false, so the user must tap the agreement text once before WeChat login proceeds. SMS
     * login does not check it.
     */
    private var agreed = false


    override fun getLayoutId() = R.layout.activity_login

    override fun regEvent() = true

    override fun initView() {
        mDataBinding.apply {
            //标题栏
            mDataBinding.toolbar.apply {
                ivBack.setOnClickListener {
                    this@LoginActivity.onBackPressed()
                }
                tvTitle.text = ""
            }

            // Builds the agreement sentence with two red clickable spans, which open the service
            // and privacy links in WebViewActivity.
            mDataBinding.tvAgreement.text = span {
                text("我已阅读并同意")
                span("《用户协议》") {
                    textColor(ColorUtils.getColor(R.color.color_FF3349))
                    onClick {
                        WebViewActivity.start(requireActivity(), ProjectJsonConfig.serviceLink)
                    }
                }
                text("和")
                span("《隐私政策》") {
                    textColor(ColorUtils.getColor(R.color.color_FF3349))
                    onClick {
                        WebViewActivity.start(requireActivity(), ProjectJsonConfig.policyLink)
                    }
                }
            }.build()

            tvAgreement.apply {
                setOnClickListener {

                    // Each tap flips the flag and swaps the icon to match. Starting from false,
                    // the first tap shows the selected icon.
                    agreed = agreed.not()
                    tvAgreement.setDrawableRes(
                        if (agreed) R.drawable.icon_confirm_select_3
                        else R.drawable.icon_confirm_default_3
                    )
                }
                // Without LinkMovementMethod the ClickableSpans would not receive clicks. The
                // transparent highlight hides the tap background.
                movementMethod = LinkMovementMethod.getInstance()
                setHighlightColor(Color.TRANSPARENT)
            }

            // WeChat login is shown only when the project config enables it.
            if (ProjectConfig.config.showWechat()) {
                btWxLogin.show()
            } else {
                btWxLogin.hide()
            }

            btWxLogin.setOnClickListener {
                // The "login" string is passed to requestAuth. Without agreement, a toast asks the
                // user to tick the agreement first.
                if (agreed) {
                    WeChatAuthHelper(requireContext()).requestAuth("login")
                } else {
                    ToastUtil.showShort("请先勾选同意相关协议")
                }
            }

           //跳转到短信验证码登录
            tvSmsLogin.setOnClickListener {
                startActivity(Intent(requireContext() , SmsLoginActivity::class.java))
            }

        }
    }

    /**
     * Any emission of loginSuccess, from WeChat or otherwise, closes this screen.
     */
    override fun initDataObserver() {
        ///登录成功
        mViewModel.loginSuccess.observe(this) {
            //登录成功了 结束当前页面
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // Only a non-empty code with type 1 starts a login. Other events are ignored.
        if (event.code.isNotEmpty() && event.type == 1) {
            //微信授权成功后用 code 登录
            mViewModel.loginByWeChat(event.code)
        }

    }
    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }
}
