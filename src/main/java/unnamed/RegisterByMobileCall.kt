/*
 * Delegates to loginByPhone with params as given; its payload type matches the LoginInfoModel that
 * OneClickLoginCall returns.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.LoginInfoModel

/**
 * 描述　: 通过手机号注册用户
 */
suspend fun RegisterByMobileCall(params: HashMap<String, Any?>): BaseResponse<LoginInfoModel> {
    return ApiClient.service().loginByPhone(params = params)
}
