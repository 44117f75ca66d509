/*
 * Suspends while forwarding the caller's params map unchanged to getCenterInfo, then returns its
 * typed response.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.CenterInfoBean

suspend fun CenterInfoCall(params: HashMap<String, Any?>): BaseResponse<CenterInfoBean> {
    return ApiClient.service().getCenterInfo(params = params)
}
