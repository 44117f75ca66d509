/*
 * Calls getMemberInfo through handleRequest and returns the response typed with a MemberInfo
 * payload.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.MemberInfo

suspend fun vipInfo(
    params: HashMap<String, Any?>
): BaseResponse<MemberInfo> = handleRequest<MemberInfo> { ApiClient.service().getMemberInfo(params) }
