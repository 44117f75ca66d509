/*
 * Sends the caller's params to ApiClient.service().getColorRings through handleRequest; the
 * payload is a mutable list of ColorRingModel.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.ui.crbt.viewmodel.ColorRingModel

suspend fun getColorRingCustomCategory(
    params: HashMap<String, Any?>
): BaseResponse<MutableList<ColorRingModel>> = handleRequest<MutableList<ColorRingModel>> { ApiClient.service().getColorRings(params) }
