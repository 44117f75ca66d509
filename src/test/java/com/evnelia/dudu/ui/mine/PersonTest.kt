/*
 * Covers the personal-info and mobile screens. Gender, constellation and birthday are edited
 * through dialogs and then read back from the server. A WeChat-registered user binds a mobile with
 * the code the server issued, and the check-mobile page verifies the current number's code before
 * opening the bind page.
 */
package com.evnelia.dudu.ui.mine

import android.app.DatePickerDialog
import apiserver.ApiServer
import com.evnelia.dudu.ui.mine.activity.BindMobileActivity
import com.evnelia.dudu.ui.mine.activity.CheckMobileActivity
import com.evnelia.dudu.ui.mine.activity.PersonActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CenterInfoCall
import unnamed.UserManager
import unnamed.doRegisterByWechat

class PersonTest : MineTestBase() {

    @Test
    fun profileEditsAreSavedOnTheServerAndShown() {
        signIn()
        startMine().mDataBinding.ivAvatar.performClick()
        val person = next<PersonActivity>(main.get())
        val b = person.mDataBinding
        await { b.tvBirthday.text.isEmpty() }
        // The signed-in test user starts as 男 with this mobile number.
        assertEquals("男" to "13800000000", b.tvGender.text to b.tvMobile.text)
        b.llGender.performClick()
        // Item 1 of the gender list is 女, which the server stores as 2.
        shadowOf(dialog()).clickOnItem(1)
        await { b.tvGender.text == "女" }
        b.llConstellation.performClick()
        // Item 7 of the constellation list is 天蝎座.
        shadowOf(dialog()).clickOnItem(7)
        await { b.tvConstellation.text == "天蝎座" }
        b.llBirthday.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { datePicker.updateDate(2015, 5, 1); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
        await { b.tvBirthday.text == "2015-06-01" }
        // Reading the profile back from the server proves the edits were saved there, not only
        // shown.
        val user = runBlocking { CenterInfoCall(hashMapOf()) }.data!!.userInfo!!
        assertEquals(listOf("2", "天蝎座", "2015-06-01"), listOf(user.gender, user.constellation, user.birth))
    }

    @Test
    fun mobileRowBindsAMobileWithItsCode() {
        // This user registers through WeChat, and the test expects the mobile row to lead to the
        // bind page.
        UserManager.login(runBlocking { doRegisterByWechat(hashMapOf("code" to "wx-code")) })
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        await { person.mViewModel.getProfile().value != null }
        person.mDataBinding.llMobile.performClick()
        val bind = next<BindMobileActivity>(person)
        assertEquals("绑定手机号", bind.mDataBinding.toolbar.tvTitle.text)
        bind.mDataBinding.etPhone.setText("13700000000")
        bind.mDataBinding.tvSendCode.performClick()
        // Waits until the server has issued a code for the number.
        await { ApiServer.codeFor("13700000000") != null }
        bind.mDataBinding.etCode.setText(ApiServer.codeFor("13700000000"))
        bind.mDataBinding.tvConfirm.performClick()
        await { bind.isFinishing }
        assertEquals("13700000000", UserManager.getMobile())
    }

    @Test
    fun checkMobileVerifiesTheCodeBeforeBinding() {
        val check = Robolectric.buildActivity(CheckMobileActivity::class.java,
            android.content.Intent().putExtra("Mobile", "13600000000")).setup().get()
        val b = check.mDataBinding
        assertFalse(b.etPhone.isEnabled)
        b.tvSendCode.performClick()
        await { toast() == "验证码发送成功" }
        b.etCode.setText("1")
        b.tvConfirm.performClick()
        await { toast() == "验证码错误或已过期" }
        b.etCode.setText(ApiServer.codeFor("13600000000"))
        b.tvConfirm.performClick()
        await { check.isFinishing }
        // A correct code finishes this page and starts the bind page.
        next<BindMobileActivity>(check)
    }
}
