package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.ServiceRingBillBean

/**
 * Wraps ApiService.getServiceRingBills; the payload is a list of ServiceRingBillBean.
 */
suspend fun getRingBell(
    params: HashMap<String, Any?>
): BaseResponse<MutableList<ServiceRingBillBean>> = handleRequest<MutableList<ServiceRingBillBean>> { ApiClient.service().getServiceRingBills(params) }
