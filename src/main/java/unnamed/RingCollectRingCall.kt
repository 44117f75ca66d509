/*
 * Calls collectRing via handleRequest with the caller's map; the payload is typed only as Any.
 */
package unnamed

import com.cssq.base.net.BaseResponse

suspend fun doRingCollectRing(
    params: HashMap<String, Any?>
): BaseResponse<Any> = handleRequest<Any> { ApiClient.service().collectRing(params) }
