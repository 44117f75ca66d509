/*
 * Reads history pages of fifty rows from RingHistoryRepository and posts them as type 1 rows.
 * refresh() sends page 1 to listData, and loadMore() sends the next page to moreData.
 */
package com.evnelia.dudu.ui.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.MultiItemBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.RingHistoryRepository

/** Pages of ring history (id "0") or crbt history (id "1"), newest first, as type-1 rows. */
class RingHistoryFragmentViewModel : BaseViewModel<NetRepository>() {
    val listData = MutableLiveData<List<MultiItemBean>>()
    val moreListData = MutableLiveData<List<MultiItemBean>>()
    private var crbt = false
    private var page = 1

    fun setId(id: String) {
        // Any id other than "1" means ring history.
        crbt = id == "1"
    }

    fun reset() {
        page = 1
    }

    fun refresh() {
        page = 1
        load(listData)
    }

    fun loadMore() {
        // The page is advanced before loading, so the first loadMore after a refresh asks for page
        // 2. reset() rewinds the page without loading.
        page++
        load(moreListData)
    }

    private fun load(target: MutableLiveData<List<MultiItemBean>>) = viewModelScope.launch {
        target.value = RingHistoryRepository.query(crbt, page, 50).map { MultiItemBean(it, 1) }
    }
}
