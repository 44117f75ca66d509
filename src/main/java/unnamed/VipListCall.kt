/*
 * Calls getVipCombos through handleRequest; the payload is a mutable list of VipComboModel.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.VipComboModel

suspend fun vipList(
    params: HashMap<String, Any?>
): BaseResponse<MutableList<VipComboModel>> = handleRequest<MutableList<VipComboModel>> { ApiClient.service().getVipCombos(params) }
