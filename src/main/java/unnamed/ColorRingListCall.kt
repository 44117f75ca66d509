/*
 * Passes params to getColorRingList inside handleRequest; the response payload is a single
 * ColorRingListBean.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.ColorRingListBean

suspend fun getColorRingCustomList(
    params: HashMap<String, Any?>
): BaseResponse<ColorRingListBean> = handleRequest<ColorRingListBean> { ApiClient.service().getColorRingList(params) }
