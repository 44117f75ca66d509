/*
 * Covers signing in: the avatar on a signed-out 我的 tab leads to SMS login, which rejects a wrong
 * code and accepts the code the API replacement issued. The login page also refuses WeChat until
 * the agreement is ticked, links to the policy, and hands over to SMS login.
 */
package com.evnelia.dudu.ui.mine

import android.text.Spanned
import android.text.style.ClickableSpan
import apiserver.ApiServer
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.util.MMKVUtil
import com.evnelia.dudu.ui.login.activity.LoginActivity
import com.evnelia.dudu.ui.login.activity.SmsLoginActivity
import com.evnelia.dudu.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.UserManager

class LoginTest : MineTestBase() {

    @Test
    fun avatarFallsBackToSmsLoginWhichSignsInAndMineShowsTheNickname() {
        val b = startMine().mDataBinding
        // Signed out, the nickname row shows the login prompt.
        assertEquals("点击登录", b.tvNickname.text)
        b.ivAvatar.performClick()
        val sms = next<SmsLoginActivity>(main.get())
        sms.mDataBinding.etPhone.setText("13900000000")
        sms.mDataBinding.tvSendCode.performClick()
        await { toast() == "验证码发送成功" }
        // After a successful send, the send button stays disabled.
        assertFalse(sms.mDataBinding.tvSendCode.isEnabled)
        sms.mDataBinding.etCode.setText("0000")
        sms.mDataBinding.tvLogin.performClick()
        await { toast() == "验证码错误或已过期" }
        assertFalse(UserManager.isLogin())
        // codeFor returns the code the server issued for this number.
        sms.mDataBinding.etCode.setText(ApiServer.codeFor("13900000000"))
        sms.mDataBinding.tvLogin.performClick()
        await { sms.isFinishing }
        assertTrue((MMKVUtil.get("token", "") as String).isNotEmpty())
        // Pausing and resuming the main activity lets the 我的 tab pick up the new login and show
        // the server nickname.
        main.pause().resume()
        assertEquals("用户10001", b.tvNickname.text)
        assertEquals("13900000000", UserManager.getMobile())
    }

    @Test
    fun loginPageWantsTheAgreementBeforeWeChatAndLinksToSms() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.mDataBinding
        b.btWxLogin.performClick()
        assertEquals("请先勾选同意相关协议", toast())
        // Clicking the agreement text ticks the agreement, after which WeChat gets a different
        // refusal and the page stays open.
        b.tvAgreement.performClick()
        b.btWxLogin.performClick()
        assertEquals("微信登录暂不可用，请使用手机号登录", toast())
        assertFalse(login.isFinishing)
        (b.tvAgreement.text as Spanned).getSpans(0, b.tvAgreement.length(), ClickableSpan::class.java)[1].onClick(b.tvAgreement)
        assertEquals(ProjectJsonConfig.policyLink, next<WebViewActivity>(login).intent.getStringExtra("url"))
        b.tvSmsLogin.performClick()
        // next asserts that the SMS login page is the activity that was started.
        next<SmsLoginActivity>(login)
    }
}
