/*
 * Forwards params to searchVideos and returns the response typed with a SearchVideoResult payload.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.SearchVideoResult

suspend fun SearchVideoCall(params:HashMap<String, Any?>): BaseResponse<SearchVideoResult> {
    return ApiClient.service().searchVideos(params= params)
}
