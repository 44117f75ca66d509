/*
 * Forwards params to updatePassword and returns a response whose payload type is left as a star
 * projection.
 */
package unnamed

import com.cssq.base.net.BaseResponse

suspend fun UpdatePasswordCall(params: HashMap<String, Any?>): BaseResponse<*> {
    return ApiClient.service().updatePassword(params = params)
}
