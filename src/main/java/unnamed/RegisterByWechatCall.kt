/*
 * Passes params to registerByWechat within handleRequest, returning a response that carries a
 * LoginInfoModel.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.LoginInfoModel

suspend fun doRegisterByWechat(
    params: HashMap<String, Any?>
): BaseResponse<LoginInfoModel> = handleRequest<LoginInfoModel> { ApiClient.service().registerByWechat(params) }
