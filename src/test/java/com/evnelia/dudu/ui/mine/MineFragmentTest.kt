/*
 * Covers the 我的 tab itself: it survives recreation, shows the server member info for a signed-in
 * user, routes each row to its page, formats member text for permanent, timed or no membership,
 * and guards the teen-mode switch with a four-digit password. Member states are set by writing
 * both UserManager and the view model's LiveData, and teen mode is checked through its stored MMKV
 * keys.
 */
package com.evnelia.dudu.ui.mine

import android.content.Intent
import android.view.View
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.util.MMKVUtil
import com.evnelia.dudu.repository.bean.MemberInfo
import com.evnelia.dudu.ui.mine.activity.AboutActivity
import com.evnelia.dudu.ui.mine.activity.DownloadRingActivity
import com.evnelia.dudu.ui.mine.activity.FeedbackActivity
import com.evnelia.dudu.ui.mine.activity.MineActivity
import com.evnelia.dudu.ui.mine.activity.SetActivity
import com.evnelia.dudu.ui.mine.fragment.MineFragment
import com.evnelia.dudu.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.UserManager

class MineFragmentTest : MineTestBase() {

    @Test
    fun mineScreenHoldsOneMinePageAfterBeingRecreated() {
        val screen = Robolectric.buildActivity(MineActivity::class.java).setup().recreate()
        // After recreation there must be exactly one MineFragment; a second one added on restore
        // would fail this.
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().size)
    }

    @Test
    fun signedInMineShowsServerMemberInfoAndOpensItsPages() {
        signIn()
        val b = startMine().mDataBinding
        // Member info arrives from the server, and the default text is the non-member offer.
        await { b.tvVipDescribe.text == "开通铃声来电视频VIP，享专属特权" }
        assertEquals("用户10001", b.tvNickname.text)
        assertEquals("立即开通", b.tvOpenVip.text)
        val host = main.get()
        // nextStartedActivity removes intents as it reads them, so each check only sees the intent
        // from its own row's click.
        listOf(b.setting to SetActivity::class.java, b.feedback to FeedbackActivity::class.java, b.about to AboutActivity::class.java,
            b.download to DownloadRingActivity::class.java, b.privacyPolicy to WebViewActivity::class.java).forEach { (row, screen) ->
            row.performClick()
            assertEquals(screen.name, shadowOf(host).nextStartedActivity.component?.className)
        }
        b.share.performClick()
        // Sharing goes through the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).nextStartedActivity.action)
        b.tvRecordNumber.performClick()
        // The record number opens the filing link, passed as the url extra.
        assertEquals(ProjectJsonConfig.filingLink(), shadowOf(host).nextStartedActivity.getStringExtra("url"))
        b.toMainTab.performClick()
        // This button switches the host back to the contact tab.
        assertTrue(host.mDataBinding.tvTabContact.isSelected)
    }

    @Test
    fun memberTextFollowsForeverTimedOrNone() {
        val f = startMine()
        val b = f.mDataBinding
        // Waits for the startup member load so it cannot overwrite the values set below.
        await { UserManager.getMemberInfo() != null }
        UserManager.saveMemberInfo(MemberInfo(1, 1, "0", "0"))
        // With the second argument set to 1, the text shows a permanent membership and the forever
        // badge is visible.
        f.mViewModel.memberInfo.value = MemberInfo(1, 1, "0", "0")
        assertEquals("永久会员 海量特权", b.tvVipDescribe.text)
        assertEquals(View.VISIBLE, b.ivForeverVip.visibility)
        // Expiry is one day ahead, in seconds.
        val expire = (System.currentTimeMillis() / 1000 + 86_400).toString()
        UserManager.saveMemberInfo(MemberInfo(1, 0, "1700000000", expire))
        f.mViewModel.memberInfo.value = UserManager.getMemberInfo()
        // The checked date comes from the fixed third field, not the future fourth, and only a
        // prefix is compared.
        assertTrue(b.tvVipDescribe.text.startsWith("会员权益截至日期\n2023.11.1"))
        assertEquals("立即续费", b.tvOpenVip.text)
        // With both times in the past, the member falls back to the non-member text and button.
        UserManager.saveMemberInfo(MemberInfo(1, 0, "1700000000", "1700000001"))
        f.mViewModel.memberInfo.value = UserManager.getMemberInfo()
        assertEquals("开通铃声来电视频VIP，享专属特权", b.tvVipDescribe.text)
        assertEquals("立即开通", b.tvOpenVip.text)
    }

    @Test
    fun teenModeNeedsAFourDigitPasswordAndTogglesOnlyWithIt() {
        val b = startMine().mDataBinding
        b.adolescentMode.performClick()
        // 12a4 contains a letter, so it is rejected as not a four-digit number.
        answer("12a4")
        assertEquals("请输入4位数字密码", toast())
        b.adolescentMode.performClick()
        answer("1234")
        assertEquals("1234", MMKVUtil.get("switchAdolescentModePassWord", ""))
        // The first valid entry stores the password without turning the switch on.
        assertFalse(b.adolescentSwitch.isChecked)
        b.adolescentMode.performClick()
        answer("0000")
        assertEquals("密码错误", toast())
        assertFalse(b.adolescentSwitch.isChecked)
        b.adolescentMode.performClick()
        answer("1234")
        assertTrue(b.adolescentSwitch.isChecked)
        b.adolescentMode.performClick()
        answer("1234")
        // The default of true means false can only come from a stored value, proving the second
        // correct entry switched teen mode off.
        assertFalse(MMKVUtil.get("switchAdolescentMode", true) as Boolean)
    }
}
