/*
 * Forwards params to checkMobileVerifyCode; the star-projected response leaves its payload type
 * unknown to callers.
 */
package unnamed

import com.cssq.base.net.BaseResponse

suspend fun CheckMobileVerifyCodeCall(params:HashMap<String,Any?>): BaseResponse<*> {
    return ApiClient.service().checkMobileVerifyCode(params = params)
}
