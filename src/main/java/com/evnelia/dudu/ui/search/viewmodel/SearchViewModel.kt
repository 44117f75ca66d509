/*
 * Loads hot words into hotWords. Through RingPagesViewModel's paging, it fetches search results 20
 * per page for the last keyword passed to search.
 */
package com.evnelia.dudu.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evnelia.dudu.repository.bean.HotWordResult
import com.evnelia.dudu.ui.home.viewmodel.RingPagesViewModel
import kotlinx.coroutines.launch
import unnamed.SearchRingCall
import unnamed.onFailure
import unnamed.onSuccess

/** Hot words, and the rings whose title or singer holds [keyword] (search() posts the first page to listData). */
class SearchViewModel : RingPagesViewModel() {
    val hotWords = MutableLiveData<List<String>>()
    private var keyword = ""

    fun loadHotWords() {
        viewModelScope.launch {
            // A null data list becomes an empty list; a failure shows a toast.
            repository.getHotWords(HashMap()).onSuccess<HotWordResult> { hotWords.value = it.data.orEmpty() }.onFailure()
        }
    }

    fun search(keyword: String) {
        // Stored before refresh so that fetch sends this keyword for the first page and every
        // later one.
        this.keyword = keyword
        refresh()
    }

    override suspend fun fetch(page: Int) =
        SearchRingCall(hashMapOf("keyword" to keyword, "page" to page, "pageSize" to 20)).rings { it.data }
}
