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
        val again = doRegisterTourist(c("deviceId" to MMKVUtil.get("DEVICES_ID_UUID", "")))
        assertEquals(1, first.isTourist)
        assertEquals(first.id, again.data!!.id)
        assertNotEquals(first.id, ok(repo.doRegisterTourist()).id)
        ok(repo.postDeviceInfo(m("oaid" to "x")))
        ok(repo.reportEvent(m("event" to "open")))
        assertEquals(listOf("deviceInfo", "event"), ApiServer.kept.map { it["kind"] })
        assertEquals(DeviceIdHelper.getDeviceId(), ApiServer.kept[0]["deviceId"])
    }

    @Test
    fun smsCodeLoginProfileAndPassword() = runBlocking {
        assertTrue(SendVerifyCodeCall(c("mobile" to phone)).isSuccess())
        assertEquals(0, CheckMobileStatusCall(c("mobile" to phone)).data!!.isRegister)
        assertFalse(CheckMobileVerifyCodeCall(c("mobile" to phone, "code" to "0")).isSuccess())
        assertTrue(CheckMobileVerifyCodeCall(c("mobile" to phone, "code" to ApiServer.codeFor(phone))).isSuccess())
        assertEquals(400, RegisterByMobileCall(c("mobile" to phone, "code" to "0")).code)
        val user = login(phone)
        assertEquals(1, CheckMobileStatusCall(c("mobile" to phone)).data!!.isRegister)
        assertTrue(UpdateInfoCall(c("nickname" to "小明", "gender" to 2, "birth" to "2000-01-02")).isSuccess())
        ok(repo.updateUserInfo(m("constellation" to "摩羯座")))
        val info = CenterInfoCall(c()).data!!.userInfo!!
        assertEquals(listOf(user.id, phone, "小明", "2", "2000-01-02", "摩羯座"),
            listOf(info.id, info.mobile, info.nickname, info.gender, info.birth, info.constellation))
        assertEquals(info, ok(repo.getUserCenterInfo(m())).userInfo)
        assertTrue(UpdatePasswordCall(c("password" to "secret1")).isSuccess())
        assertTrue(repo.loginByAccount(m("account" to phone, "password" to "wrong")) is Result.Failure)
        assertEquals(user.id, ok(repo.loginByAccount(m("account" to phone, "password" to "secret1"))).id)
        SendMobileCodeCall(c("mobile" to phone))
        assertEquals(user.id, ok(repo.loginByPhone(m("mobile" to phone, "code" to ApiServer.codeFor(phone)!!))).id)
        assertTrue(unregister(c()).isSuccess())
        assertEquals(401, CenterInfoCall(c()).code)
    }

    @Test
    fun oneClickWechatBindAndRegister() = runBlocking {
        val one = OneClickLoginCall(c("token" to "gw-1")).data!!
        assertEquals(one.id, ok(repo.loginWithDevice(m("token" to "gw-1"))).id)
        val wx = doRegisterByWechat(c("code" to "wx-1")).data!!
        assertNotEquals(one.id, wx.id)
        MMKVUtil.save("token", wx.token)
        SendMobileCodeCall(c("mobile" to phone))
        assertEquals(phone, ok(repo.bindingMobile(m("mobile" to phone, "code" to ApiServer.codeFor(phone)!!))).userInfo!!.mobile)
        assertEquals(phone, ok(repo.getCenterInfo(m())).userInfo!!.mobile)
        SendMobileCodeCall(c("mobile" to phone))
        assertEquals(wx.id, ok(repo.register(m("mobile" to phone, "code" to ApiServer.codeFor(phone)!!))).id)
    }

    @Test
    fun memberInfoCombosAndUnpaidPurchase() = runBlocking {
        login()
        val combos = ok(repo.getVipCombos(m()))
        assertEquals(combos, vipList(c()).data)
        assertEquals("未支付", (repo.buyVipAli(m("id" to combos[0].id)) as Result.Failure).msg)
        assertTrue(repo.buyVipWechat(m("id" to combos[2].id)) is Result.Failure)
        assertEquals(0, ok(repo.getMemberInfo(m())).isVip)
        assertEquals(0, vipInfo(c()).data!!.isForeverVip)
    }
}
