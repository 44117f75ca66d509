package unnamed

import apiserver.ApiServer
import com.cssq.base.net.Result
import com.cssq.base.util.MMKVUtil
import com.evnelia.dudu.repository.bean.LoginInfoModel
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the API replacement on a free port with fresh state and points both client layers at it. */
@RunWith(RobolectricTestRunner::class)
abstract class ApiServerTestBase {
    @Before
    fun startServer() {
        System.setProperty("api.base.url", "http://localhost:${ApiServer.start(0)}/")
        ApiClient.reset()
        MMKVUtil.delete("token")
    }

    @After
    fun stopServer() {
        ApiServer.stop()
        ApiClient.reset()
        // Screens a test left open take no more events, so they send no requests in later tests.
        EventBus.getDefault().let { bus ->
            (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
                .keys.toList().forEach { bus.unregister(it) }
        }
    }

    fun repoParams(vararg p: Pair<String, Any>) = hashMapOf(*p)
    fun callParams(vararg p: Pair<String, Any?>) = hashMapOf(*p)
    fun <T> ok(r: Result<T>): T = (r as Result.Success).data

    /** Signs in by SMS code (read off the server as a tester reads its log) and keeps the token. */
    fun login(mobile: String = "13800000000"): LoginInfoModel = runBlocking {
        SendMobileCodeCall(callParams("mobile" to mobile))
        RegisterByMobileCall(callParams("mobile" to mobile, "code" to ApiServer.codeFor(mobile))).data!!
            .also { MMKVUtil.save("token", it.token) }
    }
}
