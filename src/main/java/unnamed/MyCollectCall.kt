/*
 * Hands params unchanged to getFavoriteRings and returns the response holding a
 * FavoriteRingResult.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.FavoriteRingResult

/**
 * 描述　: 我的收藏
 */
suspend fun MyCollectCall(params: HashMap<String, Any?>): BaseResponse<FavoriteRingResult> {
    return ApiClient.service().getFavoriteRings(params = params)
}
