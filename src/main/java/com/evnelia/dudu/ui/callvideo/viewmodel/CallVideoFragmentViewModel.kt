/*
 * Holds the call-video and ringtone screen state as LiveData, each field filled by one load method
 * that sends a parameter map through the repository's network calls. On success the result is
 * reshaped into list item beans and assigned on the main coroutine, so observers see only finished
 * lists. The page counter is shared with loadHotVideos, which reads it and then advances it.
 * Recent history comes from the local history repository rather than the network.
 */
package com.evnelia.dudu.ui.callvideo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.repository.bean.CallVideoCategoryList
import com.evnelia.dudu.repository.bean.ColsBean
import com.evnelia.dudu.repository.bean.HomeTabBean
import com.evnelia.dudu.repository.bean.HomeRingsRankBean
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.RankingTypeEnum
import com.evnelia.dudu.repository.bean.RingRecommendBean
import com.evnelia.dudu.repository.bean.ShowRingsListBean
import com.evnelia.dudu.repository.bean.VideoData
import com.evnelia.dudu.repository.bean.VideoMultiItem
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.RingHistoryRepository
import unnamed.onFailure
import unnamed.onSuccess

class CallVideoFragmentViewModel : BaseViewModel<NetRepository>() {

    /**
     * Read only by loadList, which sends its id as the ranking id.
     */
    private var rankingType: RankingTypeEnum = RankingTypeEnum.RE_GE

    //热门推荐列表
    val hotRecommendList = MutableLiveData<ShowRingsListBean>()

    //视频tab
    val tabCols = MutableLiveData<List<ColsBean>>()

    //视频列表
    val videoList = MutableLiveData<List<VideoMultiItem>>()

    //铃声列表
    val ringList = MutableLiveData<ShowRingsListBean>()

    //热门视频tab
    val hotTabCols = MutableLiveData<List<ColsBean>>()

    //热门视频
    val hotVideoList = MutableLiveData<List<VideoMultiItem>>()

    //铃声排行类型
    val ringRankTypes = MutableLiveData<List<HomeRingsRankBean>>()

    // 搜索页发现列表
    val discoveredRings = MutableLiveData<List<RingtoneBean>>()

    //铃声推荐列表
    val recommendItems = MutableLiveData<List<MultiItemBean>>()

    //家页面的tab
    val homeTabs = MutableLiveData<List<HomeTabBean>>()

    //页码
    var page = 1

    /**
     * Kept private so only loadRecentlyList writes it. Observers read it through
     * recentHistoryData.
     */
    private val recentHistory = MutableLiveData<List<RingHistoryEntity>>()

    val recentHistoryData: LiveData<List<RingHistoryEntity>> = recentHistory

    //加载热门推荐列表
    fun loadHotRecommendList() {
        // Uses the fixed RE_GE id rather than rankingType, asking for page 1 with three rows. No
        // failure handler is chained, so a failed call leaves hotRecommendList unchanged.
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                this["id"] = RankingTypeEnum.RE_GE.id
                this["page"] = 1
                this["pageSize"] = 3

            }
            val result = repository.getShowRingsListById(params)
            result.onSuccess<ShowRingsListBean> {
                hotRecommendList.value = it
            }
        }
    }

    //获取热门视频分类tab列表
    fun loadHotTab() {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            val result = repository.getVideoCategory(params)

            // When cols is null the previous tab list stays in place, not an empty one. loadTab
            // sends the same request but writes tabCols, so the two screens keep separate tab
            // state.
            result.onSuccess<CallVideoCategoryList> {
                val data = it.data?.cols
                if (data != null) {
                    hotTabCols.value = data
                }

            }.onFailure()
        }
    }

    //加载热门视频列表
    fun loadHotVideos(id: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                this["id"] = id
                // Sends the current page. For example, the first call sends page 1 and a success
                // moves page to 2, so the next call fetches page 2.
                this["page"] = page
            }

            val result = repository.getVideoData(params)
            result.onSuccess<VideoData> {
                // With null data the method returns before page is advanced, so the same page is
                // requested again next time.
                val dataList = it.data ?: return@onSuccess
                val videoMultiItems = ArrayList<VideoMultiItem>(dataList.size)
                dataList.forEach { videoBean ->
                    videoMultiItems.add(VideoMultiItem(videoBean, 1))
                }
                // Advanced before posting, so the counter already names the next page when
                // observers react.
                page += 1
                hotVideoList.value = videoMultiItems
            }
        }
    }

    //按当前排行类型加载前三条铃声
    fun loadList() {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                // Asks for the top three rows of the ranking named by rankingType.
                this["id"] = rankingType.id
                this["page"] = 1
                this["pageSize"] = 3

            }
            val result = repository.getShowRingsListById(params)
            result.onSuccess<ShowRingsListBean> {
                val list = mutableListOf<MultiItemBean>()
                // A null data list adds nothing and posts nothing, so recommendItems keeps its old
                // value.
                it.data?.forEachIndexed { index, ringRecommendItemBean ->
                    val ringtone = RingtoneBean(
                        ringRecommendItemBean.id ?: "",
                        ringRecommendItemBean.audiourl ?: "",
                        ringRecommendItemBean.imgurl ?: "",
                        ringRecommendItemBean.title ?: "",
                        ringRecommendItemBean.singer ?: "",
                        ringRecommendItemBean.duration ?: "",
                        ringRecommendItemBean.listencount ?: "",
                        ringRecommendItemBean.aword ?: "",
                        false,
                        ringRecommendItemBean,
                        index + 1
                    )

                    list.add(MultiItemBean(ringtone, 1))
                    // Assigned inside the loop, so the same growing list is set once per row.
                    recommendItems.value = list
                }

            }
        }
    }

    //视频列表
    fun loadVideoList(id: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                this["id"] = id
                // No page is sent here, unlike loadHotVideos, and the shared page counter is not
                // touched. Each call asks for five videos.
                this["pageSize"] = 5
            }
            val result = repository.getVideoData(params)
            result.onSuccess<VideoData> {
                val dataList = it.data?: return@onSuccess
                val videoMultiItems = ArrayList<VideoMultiItem>(dataList.size)
                dataList.forEach { videoBean ->
                    videoMultiItems.add(VideoMultiItem(videoBean, 1))
                }
                videoList.value = videoMultiItems

            }
        }
    }

    //获取视频分类tab列表
    fun loadTab() {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            val result = repository.getVideoCategory(params)

            result.onSuccess<CallVideoCategoryList> {
                val data = it.data?.cols
                // Null cols leaves the earlier tabs in place.
                if (data != null) {
                    tabCols.value = data
                }

            }.onFailure()
        }
    }

    fun loadRingList(rankType: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                // The rank type string goes straight to the request with no check. Every
                // successful response replaces ringList as a whole.
                this["rankType"] = rankType
            }
            val result = repository.getShowRingsList(params)
            result.onSuccess<ShowRingsListBean> {
                ringList.value = it
            }.onFailure()
        }
    }

    /**
     * 获取铃声排行类型
     */
    fun loadRingRankTypes(){
        viewModelScope.launch {
            // The rank type request is sent with no parameters.
            val params = HashMap<String, Any>().apply {

            }
            val result = repository.getHomeRingsRank(params)
            result.onSuccess<List<HomeRingsRankBean>> {
                ringRankTypes.value = it

            }.onFailure()
        }
    }

    fun loadSearchDiscovered() {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            val result = repository.getRingRecommend(params)

            result.onSuccess<RingRecommendBean> {
                val beans = ArrayList<RingtoneBean>()
                // A null data list still posts, so observers get an empty list rather than the old
                // one.
                it.data?.forEach { item ->
                    val bean = RingtoneBean(
                        item.id ?: "",
                        item.audiourl ?: "",
                        item.imgurl ?: "",
                        item.title ?: "",
                        item.singer ?: "",
                        item.duration ?: "",
                        item.listencount ?: "",
                        item.aword ?: "",
                        false, item
                    )
                    beans.add(bean)
                }
                discoveredRings.value = beans


            }.onFailure()
        }
    }

    fun loadRecentlyList() {
        viewModelScope.launch {
            val allBeans = RingHistoryRepository.queryAll()

            val dbBeans = ArrayList<RingHistoryEntity>()
            // If the query returns null, recentHistory is not assigned and keeps its last value.
            if (allBeans != null) {
                // Entries go into a fresh list newest first (queryAll gives oldest first), so the cap below
                // keeps the first three of that order.
                for (allBean in allBeans.reversed()) {
                    dbBeans.add(allBean)
                }
                // Caps the result at three entries. For example, five stored entries give the
                // three newest. The capped list is a subList view of dbBeans, not a copy.
                if (dbBeans.size > 3) {
                    recentHistory.value = dbBeans.subList(0, 3)
                } else {
                    recentHistory.value = dbBeans
                }
            }
        }
    }
}
