/*
 * Provides paging for ring lists. A subclass supplies fetch for one page, and load turns the rings
 * it returns into type 1 rows holding RingtoneBeans. The two rings helpers let a fetch turn either
 * response type into a plain list.
 */
package com.evnelia.dudu.ui.home.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.BaseResponse
import com.cssq.base.net.Result
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.RingRecommendItemBean
import kotlinx.coroutines.launch
import unnamed.NetRepository

/**
 * Null fields become empty text and collected starts as false. The source bean is kept along with
 * the rank, which defaults to 0.
 */
fun RingRecommendItemBean.toRingtone(rank: Int = 0) = RingtoneBean(
    id ?: "", audiourl ?: "", imgurl ?: "", title ?: "", singer ?: "",
    duration ?: "", listencount ?: "", aword ?: "", false, this, rank
)

/**
 * A paged ring list: refresh() posts page 1 to listData, loadMore() the next page to moreData
 * (rows of type 1 holding a RingtoneBean). A failed page is toasted and posted empty.
 */
abstract class RingPagesViewModel : BaseViewModel<NetRepository>() {
    val listData = MutableLiveData<List<MultiItemBean>>()
    val moreData = MutableLiveData<List<MultiItemBean>>()
    private var page = 1
    private val adViewCache: MutableMap<String, View> = LinkedHashMap()

    fun getAdViewCache() = adViewCache

    protected abstract suspend fun fetch(page: Int): List<RingRecommendItemBean>

    fun refresh() {
        page = 1
        load(listData)
    }

    fun loadMore() = load(moreData)

    private fun load(target: MutableLiveData<List<MultiItemBean>>) {
        viewModelScope.launch {
            val rings = fetch(page)
            // The page advances only on a non-empty result. After a refresh fetches 10 rings, page
            // becomes 2; if page 2 comes back empty, the next loadMore asks for page 2 again.
            if (rings.isNotEmpty()) page++
            target.value = rings.map { MultiItemBean(it.toRingtone(), 1) }
        }
    }

    protected fun <T> Result<T>.rings(get: (T) -> List<RingRecommendItemBean>?) = when (this) {
        is Result.Success -> get(data).orEmpty()
        is Result.Failure -> emptyList<RingRecommendItemBean>().also { ToastUtil.showShort(msg) }
    }

    // A successful response with null data also gives an empty list, without a toast.
    protected fun <T> BaseResponse<T>.rings(get: (T) -> List<RingRecommendItemBean>?) =
        if (isSuccess()) data?.let(get).orEmpty() else emptyList<RingRecommendItemBean>().also { ToastUtil.showShort(msg) }
}
