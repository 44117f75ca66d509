/*
 * Loads the stored ring history into recentlyListData for the recently-played list, turning each
 * entry into a list item of type 1.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.MultiItemBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.RingHistoryRepository

class RecentlyRingActivityViewModel : BaseViewModel<NetRepository>() {
    val recentlyListData = MutableLiveData<List<MultiItemBean>>()

    /** The whole ring history, newest first. */
    fun loadRecentlyList() = viewModelScope.launch {
        // queryAll's order is flipped, so the last stored entry comes first.
        recentlyListData.value = RingHistoryRepository.queryAll().reversed().map { MultiItemBean(it, 1) }
    }
}
