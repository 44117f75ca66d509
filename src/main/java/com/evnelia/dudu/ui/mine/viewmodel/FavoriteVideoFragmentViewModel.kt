/*
 * Pages the user's video favourites (type 2 of favoritePage) and posts each as a VideoBean wrapped
 * as a type-1 MultiItemBean. The mutable LiveData stay private, and the getters hand out read-only
 * LiveData.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.VideoBean
import kotlinx.coroutines.launch
import unnamed.NetRepository

class FavoriteVideoFragmentViewModel : BaseViewModel<NetRepository>() {
    private val videoListData = MutableLiveData<List<MultiItemBean>>()
    private val moreVideoListData = MutableLiveData<List<MultiItemBean>>()
    /**
     * The page number starts at 1. refresh resets it and loadMore increments it first, so refresh,
     * loadMore, loadMore ask for pages 1, 2 and 3.
     */
    private var page = 1

    fun getVideoListData(): LiveData<List<MultiItemBean>> = videoListData
    fun getMoreVideoListData(): LiveData<List<MultiItemBean>> = moreVideoListData

    fun refresh() {
        page = 1
        load(videoListData)
    }

    fun loadMore() {
        page++
        load(moreVideoListData)
    }

    /** A video favourite carries the video in audio_url and its cover in img_url. */
    private fun load(target: MutableLiveData<List<MultiItemBean>>) = viewModelScope.launch {
        target.value = favoritePage(2, page).map {
            // Every row is marked as collected.
            MultiItemBean(VideoBean(it.id, it.title, it.img_url, it.audio_url, it.listen_count, isCollect = true), 1)
        }
    }
}
