/*
 * Sends params to getHomeRingsRank through handleRequest; the payload is a mutable list of
 * HomeRingsRankBean.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.HomeRingsRankBean

suspend fun getHomeRingsRank(
    params: HashMap<String, Any?>
): BaseResponse<MutableList<HomeRingsRankBean>> = handleRequest<MutableList<HomeRingsRankBean>> { ApiClient.service().getHomeRingsRank(params) }
