/*
 * Passes params straight to checkMobileStatus and returns the response, typed with a RegisterBean
 * payload.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.RegisterBean

suspend fun CheckMobileStatusCall(params:HashMap<String, Any?>): BaseResponse<RegisterBean> {
    return ApiClient.service().checkMobileStatus(params= params)
}
