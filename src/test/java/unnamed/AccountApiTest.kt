/*
 * Drives the account endpoints of the ApiServer replacement through both client layers and checks
 * that they agree: NetRepository methods, which return Result, and direct calls, which return an
 * envelope. ok() casts to Result.Success, so any Failure stops the test with a ClassCastException.
 * Order matters inside a test. A token saved by login() or MMKVUtil.save is what later calls are
 * judged by, and ApiServer.codeFor reads back the SMS code the server issued for a number.
 */
package unnamed

import apiserver.ApiServer
import com.cssq.base.net.Result
import com.cssq.base.util.MMKVUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountApiTest : ApiServerTestBase() {
    private val repo = NetRepository()
    private val phone = "13900000001"

    @Test
    fun touristAndDeviceReports() = runBlocking {
        val first = ok(repo.doRegisterTourist())
        // The direct call sends the device id kept under DEVICES_ID_UUID, and the server must
        // answer with the tourist already made for that device.
        val again = doRegisterTourist(callParams("deviceId" to MMKVUtil.get("DEVICES_ID_UUID", "")))
        assertEquals(1, first.isTourist)
        assertEquals(first.id, again.data!!.id)
        assertNotEquals(first.id, ok(repo.doRegisterTourist()).id)
        ok(repo.postDeviceInfo(repoParams("oaid" to "x")))
        ok(repo.reportEvent(repoParams("event" to "open")))
        // The server keeps reported items in ApiServer.kept in arrival order, so the device report
        // must come first and carry DeviceIdHelper's id.
        assertEquals(listOf("deviceInfo", "event"), ApiServer.kept.map { it["kind"] })
        assertEquals(DeviceIdHelper.getDeviceId(), ApiServer.kept[0]["deviceId"])
    }

    @Test
    fun smsCodeLoginProfileAndPassword() = runBlocking {
        assertTrue(SendVerifyCodeCall(callParams("mobile" to phone)).isSuccess())
        assertEquals(0, CheckMobileStatusCall(callParams("mobile" to phone)).data!!.isRegister)
        assertFalse(CheckMobileVerifyCodeCall(callParams("mobile" to phone, "code" to "0")).isSuccess())
        assertTrue(CheckMobileVerifyCodeCall(callParams("mobile" to phone, "code" to ApiServer.codeFor(phone))).isSuccess())
        // A wrong code is answered with code 400 and makes no account, so the status check after
        // login() is the first to see isRegister 1.
        assertEquals(400, RegisterByMobileCall(callParams("mobile" to phone, "code" to "0")).code)
        val user = login(phone)
        assertEquals(1, CheckMobileStatusCall(callParams("mobile" to phone)).data!!.isRegister)
        assertTrue(UpdateInfoCall(callParams("nickname" to "小明", "gender" to 2, "birth" to "2000-01-02")).isSuccess())
        ok(repo.updateUserInfo(repoParams("constellation" to "摩羯座")))
        val info = CenterInfoCall(callParams()).data!!.userInfo!!
        assertEquals(listOf(user.id, phone, "小明", "2", "2000-01-02", "摩羯座"),
            listOf(info.id, info.mobile, info.nickname, info.gender, info.birth, info.constellation))
        assertEquals(info, ok(repo.getUserCenterInfo(repoParams())).userInfo)
        assertTrue(UpdatePasswordCall(callParams("password" to "secret1")).isSuccess())
        assertTrue(repo.loginByAccount(repoParams("account" to phone, "password" to "wrong")) is Result.Failure)
        assertEquals(user.id, ok(repo.loginByAccount(repoParams("account" to phone, "password" to "secret1"))).id)
        // A new SMS code is requested before the code login, and its answer is not checked.
        SendMobileCodeCall(callParams("mobile" to phone))
        assertEquals(user.id, ok(repo.loginByPhone(repoParams("mobile" to phone, "code" to ApiServer.codeFor(phone)!!))).id)
        assertTrue(unregister(callParams()).isSuccess())
        assertEquals(401, CenterInfoCall(callParams()).code)
    }

    @Test
    fun oneClickWechatBindAndRegister() = runBlocking {
        val one = OneClickLoginCall(callParams("token" to "gw-1")).data!!
        assertEquals(one.id, ok(repo.loginWithDevice(repoParams("token" to "gw-1"))).id)
        val wx = doRegisterByWechat(callParams("code" to "wx-1")).data!!
        assertNotEquals(one.id, wx.id)
        // Saving the WeChat user's token makes the binding and registration below act on that
        // user, not the one-click user.
        MMKVUtil.save("token", wx.token)
        SendMobileCodeCall(callParams("mobile" to phone))
        assertEquals(phone, ok(repo.bindingMobile(repoParams("mobile" to phone, "code" to ApiServer.codeFor(phone)!!))).userInfo!!.mobile)
        assertEquals(phone, ok(repo.getCenterInfo(repoParams())).userInfo!!.mobile)
        SendMobileCodeCall(callParams("mobile" to phone))
        // Registering with the number now bound returns the WeChat user instead of a new account.
        assertEquals(wx.id, ok(repo.register(repoParams("mobile" to phone, "code" to ApiServer.codeFor(phone)!!))).id)
    }

    @Test
    fun memberInfoCombosAndUnpaidPurchase() = runBlocking {
        login()
        val combos = ok(repo.getVipCombos(repoParams()))
        assertEquals(combos, vipList(callParams()).data)
        // No payment takes place, so the Alipay purchase fails with the message 未支付. combos[2]
        // needs at least three combos.
        assertEquals("未支付", (repo.buyVipAli(repoParams("id" to combos[0].id)) as Result.Failure).msg)
        assertTrue(repo.buyVipWechat(repoParams("id" to combos[2].id)) is Result.Failure)
        assertEquals(0, ok(repo.getMemberInfo(repoParams())).isVip)
        assertEquals(0, vipInfo(callParams()).data!!.isForeverVip)
    }
}
