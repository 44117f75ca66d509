/*
 * Delegates to sendMobileCode with params as given; like CenterInfoCall, its payload is typed as
 * CenterInfoBean.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.CenterInfoBean

suspend fun SendMobileCodeCall(params: HashMap<String, Any?>): BaseResponse<CenterInfoBean> {
    return ApiClient.service().sendMobileCode(params = params)
}
