package com.evnelia.dudu.ui.home.viewmodel

import com.evnelia.dudu.repository.bean.ShowRingsListBean

/** The rings of one ranking type (the home rings page's tab). */
class HomeVpFragmentViewModel : RingPagesViewModel() {
    var type = ""

    override suspend fun fetch(page: Int) =
        repository.getShowRingsList(hashMapOf("rankType" to type, "page" to page, "pageSize" to 10))
            .rings<ShowRingsListBean> { it.data }
}
