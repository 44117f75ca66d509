/*
 * Checks the favourites screen reached from the 我的 tab: ring favourites load page by page with
 * pull-to-refresh and load-more, unliking removes a row, playing a row starts the shared player
 * and opens its page, and the video tab opens the call preview. Favourites are created on the
 * server first, so the screen only shows what the API replacement returns.
 */
package com.evnelia.dudu.ui.mine

import com.evnelia.dudu.ui.callvideo.CallPreviewActivity
import com.evnelia.dudu.ui.mine.activity.FavoriteActivity
import com.evnelia.dudu.ui.mine.fragment.FavoriteRingFragment
import com.evnelia.dudu.ui.mine.fragment.FavoriteVideoFragment
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.mine.adapter.FavoriteAdapter
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.hkfycallshow.video.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import snow.player.lifecycle.PlayerViewModel
import unnamed.doRingCollectRing

class FavoriteTest : MineTestBase() {

    @Test
    fun favouritesPageRingsUnlikeRemovesARowAndVideosOpenThePreview() {
        signIn()
        runBlocking {
            (1001..1012).forEach { doRingCollectRing(hashMapOf("id" to "$it")) }
            doRingCollectRing(hashMapOf("id" to "2001", "type" to 2))
        }
        startMine().mDataBinding.favorite.performClick()
        val favorite = next<FavoriteActivity>(main.get())
        val rings = favorite.fragments[0] as FavoriteRingFragment
        val list = rings.mDataBinding.recycleView
        // The first page holds ten of the twelve rings.
        await { list.adapter!!.itemCount == 10 }
        // The layout takes every load-more and pull, not just the first: the last page is empty, the pull starts again.
        val layout = rings.mDataBinding.refreshLayout
        layout.autoLoadMore()
        // The first load-more brings the remaining two; state None means the layout has finished
        // loading.
        await { list.adapter!!.itemCount == 12 && layout.state == RefreshState.None }
        layout.autoLoadMore()
        // A second load-more gets an empty page, so the count stays at twelve and only the return
        // to idle is awaited.
        await { layout.state == RefreshState.None }
        layout.autoRefresh()
        // Refreshing starts again from the first page of ten.
        await { list.adapter!!.itemCount == 10 && layout.state == RefreshState.None }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ll_like)!!.performClick()
        // Also waits for the new row 0 to be laid out, because the next click needs its view
        // holder.
        await { list.adapter!!.itemCount == 9 && toast() == "已取消收藏" && list.findViewHolderForAdapterPosition(0) != null }
        // The ring now at row 0 is read before it is played, so its id can be compared with the
        // page and the player.
        val ring = (list.adapter as FavoriteAdapter).data[0].data as RingtoneBean
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ll_play)!!.performClick()
        val page = shadowOf(favorite).nextStartedActivity
        // A fresh PlayerViewModel is expected to report the same playing item, so playback state
        // is shared rather than held per view model.
        assertEquals(listOf(PlayMusicActivity::class.java.name, ring.id, ring.id),
            listOf(page.component!!.className, page.getStringExtra("ID"), PlayerViewModel().playingMusicItem.value?.musicId))
        // Switching the pager to its second page shows the video favourites.
        favorite.mDataBinding.viewPager.currentItem = 1
        val videos = favorite.fragments[1] as FavoriteVideoFragment
        await { videos.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        videos.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = shadowOf(favorite).nextStartedActivity
        // The default of -1 would show up if the index extra were missing.
        assertEquals(CallPreviewActivity::class.java.name to 0, preview.component!!.className to preview.getIntExtra("index", -1))
    }
}
