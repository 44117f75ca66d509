/*
 * Passes params to updateInfo and returns a star-projected response without a typed payload.
 */
package unnamed

import com.cssq.base.net.BaseResponse

suspend fun UpdateInfoCall(params: HashMap<String, Any?>): BaseResponse<*> {
    return ApiClient.service().updateInfo(params = params)
}
