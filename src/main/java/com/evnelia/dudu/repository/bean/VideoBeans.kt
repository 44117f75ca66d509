/*
 * Holds the video shapes the server returns and the list rows built from them. VideoBean is
 * Serializable so a list of them can go into a Bundle, as CallPreviewFragment does with its videos
 * argument.
 */
package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

@Keep
data class VideoBean(
    val id: String = "",
    val title: String? = null,
    val coverImgUrl: String? = null,
    val videoUrl: String? = null,
    val likeCount: String? = null,
    val shareCount: String? = null,
    var isCollect: Boolean = false
) : Serializable

@Keep
data class VideoMultiItem(val videoBean: VideoBean?, override val itemType: Int) : MultiItemEntity

@Keep
data class VideoData(val total: Int = 0, val data: List<VideoBean>? = null)

@Keep
data class SearchVideoResult(val total: Int = 0, val data: List<VideoBean>? = null)

@Keep
data class BannerVideoData(val data: List<VideoBean>? = null)

@Keep
data class ColsBean(val id: String = "", val name: String? = null)

/**
 * The categories sit two levels deep: first data, then cols.
 */
@Keep
data class CallVideoCategoryList(val data: Cols? = null) {
    @Keep
    data class Cols(val cols: List<ColsBean>? = null)
}
