/*
 * Passes params unchanged to getVideoData and returns the response carrying VideoData.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.VideoData

/**
 * 描述　: 视频的接口
 */
suspend fun VideoListCall(params:HashMap<String, Any?>): BaseResponse<VideoData> {
    return ApiClient.service().getVideoData(params= params)
}
