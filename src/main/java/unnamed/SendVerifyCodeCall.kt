/*
 * Forwards params to sendVerifyCode; the star-projected result gives callers no typed payload.
 */
package unnamed

import com.cssq.base.net.BaseResponse

suspend fun SendVerifyCodeCall(params: HashMap<String, Any?>): BaseResponse<*> {
    return ApiClient.service().sendVerifyCode(params = params)
}
