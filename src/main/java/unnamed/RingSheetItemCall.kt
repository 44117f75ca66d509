/*
 * Passes params directly to getSongSheetRings and returns the response carrying a
 * SongSheetRingListBean.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.SongSheetRingListBean

suspend fun RingSheetItemCall(params: HashMap<String, Any?>): BaseResponse<SongSheetRingListBean> {
    return ApiClient.service().getSongSheetRings(params = params)
}
