package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.RingGetRingInfoBean

/**
 * Wraps ApiService.getRingInfo, passing the caller's params map as given.
 */
suspend fun doRingGetRingInfo(
    params: HashMap<String, Any?>
): BaseResponse<RingGetRingInfoBean> = handleRequest<RingGetRingInfoBean> { ApiClient.service().getRingInfo(params) }
