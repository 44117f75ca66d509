/*
 * Loads the home page's ranking types from the server and exposes them, read-only, as tabs through
 * getTabs().
 */
package com.evnelia.dudu.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.HomeRingsRankBean
import com.evnelia.dudu.repository.bean.HomeTabBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

class HomeFragmentViewModel : BaseViewModel<NetRepository>() {
    private val tabs = MutableLiveData<List<HomeTabBean>>()

    fun getTabs(): LiveData<List<HomeTabBean>> = tabs

    /** Loads the ring categories (ranking types) as the page's tabs. */
    fun loadTabs() {
        viewModelScope.launch {
            // Each rank becomes a tab built from its type, its type name and two images, simg and
            // simg_active. The new list replaces any earlier tabs.
            repository.getHomeRingsRank(HashMap()).onSuccess<List<HomeRingsRankBean>> { list ->
                tabs.value = list.map { HomeTabBean(it.type, it.type_name, it.simg, it.simg_active) }
            }.onFailure()
        }
    }
}
