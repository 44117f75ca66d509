package unnamed

import com.cssq.base.net.BaseResponse
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.event.MemberEquityEvent
import com.evnelia.dudu.repository.bean.CenterInfoBean
import com.evnelia.dudu.repository.bean.LoginInfoModel
import com.evnelia.dudu.repository.bean.MemberInfo
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * The one user state, kept in MMKVUtil: "token" (the session the network layer sends), "user" (the login answer)
 * and "member_info" (the latest member info), all as the server gave them.
 */
object UserManager {
    private val gson = Gson()

    private fun user(): LoginInfoModel? = gson.fromJson(MMKVUtil.get("user", "") as String, LoginInfoModel::class.java)

    /** Keeps a login answer; shows the server's message when the login failed. Returns whether it succeeded. */
    fun login(response: BaseResponse<LoginInfoModel>): Boolean {
        val info = response.data
        if (!response.isSuccess() || info == null) {
            ToastUtil.showShort(response.msg)
            return false
        }
        MMKVUtil.save("token", info.token)
        MMKVUtil.save("user", gson.toJson(info))
        info.memberInfo?.let(::saveMemberInfo)
        return true
    }

    /** Takes the profile fields of a user center answer into the kept user. */
    fun saveCenter(center: CenterInfoBean) {
        val u = center.userInfo ?: return
        user()?.let { MMKVUtil.save("user", gson.toJson(it.copy(nickname = u.nickname, head_img_url = u.head_img_url, mobile = u.mobile))) }
        center.memberInfo?.let(::saveMemberInfo)
    }

    fun saveMemberInfo(info: MemberInfo) = MMKVUtil.save("member_info", gson.toJson(info))

    fun clear() = listOf("token", "user", "member_info").forEach(MMKVUtil::delete)

    fun isLogin() = (MMKVUtil.get("token", "") as String).isNotEmpty()
    fun getNickname() = user()?.nickname.orEmpty()
    fun getHeadImgUrl() = user()?.head_img_url.orEmpty()
    fun getUserId() = user()?.id.orEmpty()
    fun getMobile() = user()?.mobile.orEmpty()

    fun getMemberInfo(): MemberInfo? = gson.fromJson(MMKVUtil.get("member_info", "") as String, MemberInfo::class.java)

    private fun expireMillis() = (getMemberInfo()?.vipExpireTime?.toLongOrNull() ?: 0) * 1000

    /** A membership that has not reached its vipExpireTime, forever ones excepted. */
    fun isTimedMember() = getMemberInfo()?.isForeverVip != 1 && expireMillis() > System.currentTimeMillis()

    fun isForeverVipOrTimed() = getMemberInfo()?.isForeverVip == 1 || isTimedMember()

    /** The 10-minute trial: granted by the sticky MemberEquityEvent, over once "all_user_time" reaches 600 seconds. */
    fun isTemporaryVip() = EventBus.getDefault().getStickyEvent(MemberEquityEvent::class.java) != null &&
        (MMKVUtil.get("all_user_time", 0) as Int) < 600

    /** Days left, counting the current one; "永久" for a forever member. */
    fun getVipRemainTime() = if (getMemberInfo()?.isForeverVip == 1) "永久"
        else "${(expireMillis() - System.currentTimeMillis()).coerceAtLeast(0) / 86_400_000 + 1}天"
}

object AppSettings {
    fun isCdSoundEnabled() = MMKVUtil.get("cd_sound", true) as Boolean
    fun setCdSoundEnabled(enabled: Boolean) = MMKVUtil.save("cd_sound", enabled)
}
