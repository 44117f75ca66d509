/*
 * Fetches one colour-ring category page by page, ten rings a page. category must be set
 * beforehand, since it is sent as the request's id.
 */
package com.evnelia.dudu.ui.crbt.viewmodel

import com.evnelia.dudu.repository.bean.ColorRingListBean
import com.evnelia.dudu.ui.home.viewmodel.RingPagesViewModel

/** The ring-back tones of one colour-ring category. */
class CrbtVpFragmentViewModel : RingPagesViewModel() {
    var category = ""

    override suspend fun fetch(page: Int) =
        repository.getColorRingList(hashMapOf("id" to category, "page" to page, "pageSize" to 10))
            .rings<ColorRingListBean> { it.data }
}
