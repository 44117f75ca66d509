/*
 * Pages the rings of the bill whose id is in sheetId, ten per page, using RingPagesViewModel's
 * paging.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import com.evnelia.dudu.ui.home.viewmodel.RingPagesViewModel
import unnamed.RingSheetItemCall

/** The rings of one ring bill, paged. */
class SongSheetActivityViewModel : RingPagesViewModel() {
    /**
     * Set this before the first page is fetched.
     */
    var sheetId = ""

    override suspend fun fetch(page: Int) =
        RingSheetItemCall(hashMapOf("id" to sheetId, "page" to page, "pageSize" to 10)).rings { it.data }
}
