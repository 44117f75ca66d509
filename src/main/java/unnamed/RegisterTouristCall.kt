/*
 * Passes params to the service's doRegisterTourist within handleRequest; the payload type is
 * LoginInfoModel.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.LoginInfoModel

suspend fun doRegisterTourist(
    params: HashMap<String, Any?>
): BaseResponse<LoginInfoModel> = handleRequest<LoginInfoModel> { ApiClient.service().doRegisterTourist(params) }
