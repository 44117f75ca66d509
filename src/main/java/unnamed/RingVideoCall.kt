package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.VideoData

/**
 * Wraps ApiService.getVideoData; the payload is a single VideoData object.
 */
suspend fun doRingGetRingVideo(
    params: HashMap<String, Any?>
): BaseResponse<VideoData> = handleRequest<VideoData> { ApiClient.service().getVideoData(params) }
