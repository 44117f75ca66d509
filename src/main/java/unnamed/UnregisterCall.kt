/*
 * Sends params to the service's unregister call via handleRequest, with an Any payload.
 */
package unnamed

import com.cssq.base.net.BaseResponse

suspend fun unregister(
    params: HashMap<String, Any?>
): BaseResponse<Any> = handleRequest<Any> { ApiClient.service().unregister(params) }
