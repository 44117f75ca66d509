/*
 * Forwards params to searchCrbt; its result type, SearchRingResult, is the same one SearchRingCall
 * returns.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.SearchRingResult

suspend fun SearchCrbtCall(params:HashMap<String, Any?>): BaseResponse<SearchRingResult> {
    return ApiClient.service().searchCrbt(params= params)
}
