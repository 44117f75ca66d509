package unnamed

import android.content.Context
import android.widget.TextView
import com.cssq.base.util.ToastUtil
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The carrier one-click sign-in (Aliyun gateway auth); when it is unavailable the caller's fallback runs. */
object OneClickLogin {
    private var helper: PhoneNumberAuthHelper? = null
    private var onWxClick: () -> Unit = {}

    /** [onOtherLogin] is the WeChat entry until setOnWxLoginClick sets another; [onSmsLogin] the SMS page. */
    fun init(context: Context, appId: String, onSuccess: (String) -> Unit, onOtherLogin: () -> Unit, onSmsLogin: () -> Unit) {
        onWxClick = onOtherLogin
        helper = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                JSONObject(ret).optString("token").takeIf { it.isNotEmpty() }?.let { helper?.quitLoginPage(); onSuccess(it) }
            }

            override fun onTokenFailed(ret: String) {
                helper?.quitLoginPage()
                onSmsLogin()
            }
        }).apply { setAuthSDKInfo(appId) }
    }

    fun setUIConfig(config: AuthUIConfig) = helper?.setAuthUIConfig(config)

    /** The WeChat entry shown under the login button. */
    fun setOnWxLoginClick(context: Context, onClick: () -> Unit) {
        onWxClick = onClick
    }

    /** Puts [config]'s view on the login page: a tap on [view] runs [onClick], elsewhere on it the WeChat entry. */
    fun addRegisterView(config: AuthRegisterViewConfig, view: android.view.View, onClick: () -> Unit) {
        config.view.setOnClickListener { onWxClick() }
        view.setOnClickListener { onClick() }
        helper?.addAuthRegistViewConfig("wx_login", config)
    }

    fun getAuthHelper() = helper

    /** Opens the one-click page, or runs [fallback] where one-click sign-in is unavailable. */
    fun showLogin(context: Context, fallback: () -> Unit) {
        val h = helper
        if (h != null && h.checkEnvAvailable()) h.getLoginToken(context, 5000) else fallback()
    }
}

/**
 * WeChat sign-in. The WeChat SDK and app can't be had here (a sign-in service), so no authorisation code is ever
 * produced and no WeChatAuthEvent is posted: the user is told it is unavailable.
 */
class WeChatAuthHelper(context: Context) {
    fun requestAuth(state: String) = ToastUtil.showShort("微信登录暂不可用，请使用手机号登录")
}

object CountdownManager {
    /** Calls [onTick] with the seconds left, once a second from [totalSeconds] down to 1, then [onFinish]. */
    fun start(totalSeconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, lifecycleScope: CoroutineScope): Job =
        lifecycleScope.launch {
            for (left in totalSeconds downTo 1) {
                onTick(left)
                delay(1000)
            }
            onFinish()
        }
}

/** Locks a send-code button for 60 s, showing the seconds left. */
fun TextView.codeCountDown(scope: CoroutineScope) {
    isEnabled = false
    CountdownManager.start(60, { text = "${it}s" }, { text = "发送验证码"; isEnabled = true }, scope)
}

/** A mainland mobile number: 11 digits starting with 1; otherwise a toast says so. */
fun String.checkMobile() = matches(Regex("1\\d{10}")).also { if (!it) ToastUtil.showShort("请输入正确的手机号") }

/** A verification code was typed; otherwise a toast asks for it. */
fun String.checkCode() = isNotEmpty().also { if (!it) ToastUtil.showShort("请输入验证码") }
