package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.RingRecommendBean

/**
 * Wraps ApiService.getRingRecommend, passing the caller's own map object.
 */
suspend fun doRingGetRingRecommend(
    params: HashMap<String, Any?>
): BaseResponse<RingRecommendBean> = handleRequest<RingRecommendBean> { ApiClient.service().getRingRecommend(params) }
