/*
 * Calls the service's editRingSheet via handleRequest, with the payload typed only as Any.
 */
package unnamed

import com.cssq.base.net.BaseResponse

suspend fun editRingSheet(
    params: HashMap<String, Any?>
): BaseResponse<Any> = handleRequest<Any> { ApiClient.service().editRingSheet(params) }
