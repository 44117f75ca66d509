/*
 * Passes params to searchRings unchanged and returns its response with a SearchRingResult payload.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.SearchRingResult

suspend fun SearchRingCall(params:HashMap<String, Any?>): BaseResponse<SearchRingResult> {
    return ApiClient.service().searchRings(params= params)
}
