/*
 * Drives the account screens reached from the 我的 tab against the API replacement, using the
 * MineTestBase helpers: startMine opens the tab, next builds whatever activity the last one asked
 * for, and await pumps the main looper until server answers land. The tests cover settings (sound
 * toggle, about, unregister), logout, feedback validation and submission, a VIP purchase that
 * stays unpaid, and the agreement link. After the UI acts, server state is read back directly
 * through CenterInfoCall, vipInfo and ApiServer.kept, so each test checks both what is shown and
 * what was stored.
 */
package com.evnelia.dudu.ui.mine

import android.app.AlertDialog
import apiserver.ApiServer
import com.cssq.ad.util.ProjectJsonConfig
import com.evnelia.dudu.ui.mine.activity.AboutActivity
import com.evnelia.dudu.ui.mine.activity.FeedbackActivity
import com.evnelia.dudu.ui.mine.activity.SetActivity
import com.evnelia.dudu.ui.vip.VipActivity
import com.evnelia.dudu.ui.web.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.CenterInfoCall
import unnamed.UserManager
import unnamed.vipInfo

class AccountScreensTest : MineTestBase() {

    @Test
    fun settingsToggleCdSoundShowAboutAndUnregister() {
        signIn()
        startMine().mDataBinding.setting.performClick()
        val set = next<SetActivity>(main.get())
        val b = set.mDataBinding
        b.rlCdSound.performClick()
        // Fails if either the stored setting or the switch is still on, so this one click must
        // turn both off, which means the sound starts enabled.
        assertFalse(AppSettings.isCdSoundEnabled() || b.swCdSound.isChecked)
        b.rlAbout.performClick()
        val about = next<AboutActivity>(set).mDataBinding
        assertEquals("铃声来电视频 版本 1.0", "${about.tvName.text} ${about.tvVersion.text}")
        b.tvUnregister.performClick()
        // Unregistering only proceeds through the positive button of the confirmation dialog;
        // await then waits for the server round trip to finish the settings page.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { set.isFinishing }
        assertFalse(UserManager.isLogin())
        // Calling the user-centre endpoint directly proves the old session no longer authorises:
        // the server answers 401.
        assertEquals(401, runBlocking { CenterInfoCall(hashMapOf()) }.code)
    }

    @Test
    fun logoutSignsOutAndCloses() {
        signIn()
        val set = org.robolectric.Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.mDataBinding.tvLogout.performClick()
        // One assertion covers both outcomes: it fails if the user is still logged in or if the
        // page is not finishing.
        assertFalse(UserManager.isLogin() || !set.isFinishing)
    }

    @Test
    fun feedbackIsRefusedEmptyThenSentAndThanked() {
        startMine().mDataBinding.feedback.performClick()
        val feedback = next<FeedbackActivity>(main.get())
        val b = feedback.mDataBinding
        b.btnSubmit.performClick()
        // Submitting with nothing typed is refused with this toast and no dialog follows.
        assertEquals("请输入反馈的问题或建议", toast())
        b.etFeedback.setText("铃声太少")
        // The counter shows typed length over a limit of 200: the four characters of 铃声太少 give
        // 4/200.
        assertEquals("4/200", b.tvCount.text.toString())
        b.btnSubmit.performClick()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { feedback.isFinishing }
        assertEquals("感谢您的反馈", toast())
        // single fails unless exactly one feedback entry was recorded, so a duplicate submission
        // would also fail here.
        assertEquals("铃声太少", ApiServer.kept.single { it["kind"] == "feedback" }["content"])
    }

    @Test
    fun vipListsCombosAndBuyingStaysUnpaid() {
        signIn()
        startMine().mDataBinding.openVip.performClick()
        val vip = next<VipActivity>(main.get())
        // The combo list loads from the server asynchronously, so the test waits for all three
        // items.
        await { vip.mDataBinding.recyclerView.adapter!!.itemCount == 3 }
        vip.mDataBinding.tvPayAli.performClick()
        await { vip.mDataBinding.tvPayStatus.text.isNotEmpty() }
        // The Alipay click does not complete a payment here; the status line reports unpaid, and
        // the next line confirms isVip is still 0 on the server.
        assertEquals("支付未完成：未支付", vip.mDataBinding.tvPayStatus.text.toString())
        assertEquals(0, runBlocking { vipInfo(hashMapOf()) }.data!!.isVip)
    }

    @Test
    fun agreementOpensInTheWebView() {
        startMine().mDataBinding.userAgreement.performClick()
        val web = next<WebViewActivity>(main.get())
        // The WebView shadow records the last URL it loaded, which must be the configured service
        // link.
        assertEquals(ProjectJsonConfig.serviceLink, shadowOf(web.mDataBinding.webView).lastLoadedUrl)
    }
}
