/*
 * Reads downloaded rings from RingHistoryRepository and posts them wrapped as MultiItemBean with
 * type 1, the single view type DownRingAdapter registers.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.MultiItemBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.RingHistoryRepository

class DownloadRingActivityViewModel : BaseViewModel<NetRepository>() {
    val downloadList = MutableLiveData<List<MultiItemBean>>()

    /** The downloaded rings, newest first. */
    fun loadDownloads() = viewModelScope.launch {
        // viewModelScope runs on the main thread, so value can be set directly.
        downloadList.value = RingHistoryRepository.queryDownloads().map { MultiItemBean(it, 1) }
    }
}
