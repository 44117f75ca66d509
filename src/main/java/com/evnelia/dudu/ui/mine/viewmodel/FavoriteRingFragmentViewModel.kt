/*
 * Pages the user's favourites from MyCollectCall and turns each ring favourite into a RingtoneBean
 * wrapped as a type-1 MultiItemBean. refreshData posts to refreshListData and loadMoreData posts
 * to loadMoreListData.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.FavoriteRingBean
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.launch
import unnamed.MyCollectCall
import unnamed.NetRepository

/** One page (10 rows) of the user's favourites of [type] (1 rings, 2 videos); empty when it can't be had. */
suspend fun favoritePage(type: Int, page: Int): List<FavoriteRingBean> =
    MyCollectCall(hashMapOf("type" to type, "page" to page, "pageSize" to 10)).data?.list.orEmpty()

class FavoriteRingFragmentViewModel : BaseViewModel<NetRepository>() {
    val refreshListData = MutableLiveData<MutableList<MultiItemBean>>()
    val loadMoreListData = MutableLiveData<MutableList<MultiItemBean>>()
    // The page number starts at 1. refreshData resets it and loadMoreData bumps it before loading,
    // so the first load-more asks for page 2.
    private var page = 1

    fun refreshData() {
        page = 1
        load(refreshListData)
    }

    fun loadMoreData() {
        page++
        load(loadMoreListData)
    }

    private fun load(target: MutableLiveData<MutableList<MultiItemBean>>) = viewModelScope.launch {
        target.value = favoritePage(1, page).map {
            // Null text fields become empty strings and isCollect starts true. The
            // FavoriteRingBean itself is kept as data, and rank stays 0.
            MultiItemBean(RingtoneBean(it.id, it.audio_url.orEmpty(), it.img_url.orEmpty(), it.title.orEmpty(), it.singer.orEmpty(),
                it.duration.orEmpty(), it.listen_count.orEmpty(), it.desc.orEmpty(), true, it), 1)
        }.toMutableList()
    }
}
