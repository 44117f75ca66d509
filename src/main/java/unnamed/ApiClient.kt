package unnamed

import com.cssq.base.config.AppInfo
import com.cssq.base.net.BaseResponse
import com.cssq.base.net.Result
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.UUID

/** Builds the service for the base URL in system property "api.base.url"; sends MMKV "token" as header "token". */
object ApiClient {
    private var api: ApiService? = null

    /** Drops the cached service so the next call reads the base URL again. */
    fun reset() {
        api = null
    }

    @Synchronized
    fun service(): ApiService = api ?: Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", "http://localhost:8300/")!!)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val req = chain.request().newBuilder().header("token", token()).build()
            // Network and HTTP errors come back as a failure envelope, so no caller sees an exception.
            try {
                chain.proceed(req).let { if (it.isSuccessful) it else failure(req, "服务器错误 ${it.code}").also { _ -> it.close() } }
            } catch (e: IOException) {
                failure(req, "网络连接失败")
            }
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiService::class.java).also { api = it }

    private fun token() = runCatching { MMKVUtil.get("token", "") as String }.getOrDefault("")

    private fun failure(req: Request, msg: String) = Response.Builder().request(req).protocol(Protocol.HTTP_1_1)
        .code(200).message("OK").body("{\"code\":-1,\"msg\":\"$msg\"}".toResponseBody("application/json".toMediaType())).build()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(block: suspend () -> BaseResponse<T>): Result<T> = try {
        val r = block()
        if (r.isSuccess()) Result.Success(r.data as T) else Result.Failure(r.msg, r.code)
    } catch (e: Exception) {
        Result.Failure(e.message ?: "请求失败")
    }
}

suspend fun <T> handleRequest(block: suspend () -> BaseResponse<T>): BaseResponse<T> = try {
    block()
} catch (e: Exception) {
    BaseResponse(-1, e.message ?: "请求失败")
}

inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}

/** Without [action] the failure message is shown as a toast. */
fun <T> Result<T>.onFailure(action: ((String) -> Unit)? = null): Result<T> {
    if (this is Result.Failure) if (action != null) action(msg) else ToastUtil.showShort(msg)
    return this
}

object DeviceIdHelper {
    fun getDeviceId(): String = (MMKVUtil.get("DEVICES_ID_UUID", "") as String)
        .ifEmpty { UUID.randomUUID().toString().also { MMKVUtil.save("DEVICES_ID_UUID", it) } }
}

object ChannelHelper {
    fun getChannel() = AppInfo.channel
}
