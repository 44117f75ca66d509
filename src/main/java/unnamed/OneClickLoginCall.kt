/*
 * Forwards params to loginWithDevice and returns a response whose payload is a LoginInfoModel.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.LoginInfoModel

suspend fun OneClickLoginCall(params: HashMap<String, Any?>): BaseResponse<LoginInfoModel> {
    return ApiClient.service().loginWithDevice(params = params)
}
