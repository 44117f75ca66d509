/*
 * Calls ringBannerList via handleRequest; the payload is a nullable BannerVideoData, so callers
 * must handle null.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.BannerVideoData

suspend fun getRingBannerList(
    params: HashMap<String, Any?>
): BaseResponse<BannerVideoData?> = handleRequest<BannerVideoData?> { ApiClient.service().ringBannerList(params) }
