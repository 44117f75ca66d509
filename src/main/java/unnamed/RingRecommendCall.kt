package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.RingRecommendBean

/**
 * Wraps apiService.ringRecommend, passing the caller's own map object.
 */
suspend fun doRingGetRingRecommend(
    params: HashMap<String, Any?>
): BaseResponse<RingRecommendBean> = handleRequest<RingRecommendBean> { RetrofitClient.apiService.ringRecommend(params) }
