/*
 * Drives the ring history, downloads, likes and ring bill features starting from MainActivity,
 * with ring and user data from the API server. The play helper fetches a ring's info from the
 * server and hands it to the player as a one-item playlist. It then opens the player page as a
 * list row would. The next helper builds whatever activity a screen started last. Because data
 * arrives on background threads, settle alternates main-looper idling with short real sleeps until
 * a condition holds or five seconds pass.
 */
package com.evnelia.dudu.ui.history

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.util.MMKVUtil
import com.evnelia.dudu.db.table.RingDownloadEntity
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.history.activity.HistoryActivity
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.activity.DownloadRingActivity
import com.evnelia.dudu.ui.mine.activity.RecentlyListenedActivity
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.ui.play.dialog.RingBillDialog
import com.evnelia.dudu.ui.play.fragment.MusicFragment
import com.evnelia.dudu.util.MusicDownloadHelper
import com.hkfycallshow.video.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.ApiServerTestBase
import unnamed.MyCollectCall
import unnamed.NetRepository
import unnamed.RingHistoryRepository
import unnamed.RingSheetItemCall
import unnamed.editRingSheet
import java.time.Duration

/** History, downloads, likes and ring bills, each from the app's start (MainActivity) with rings from the API server. */
class HistoryTest : ApiServerTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // MediaInfo gives every data source a duration of 30000 ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30000, 0) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Each round advances the main looper by 100 ms and checks the condition, then sleeps 10 ms of
     * real time so background threads can post; settle { true } therefore runs one round.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            // The deadline is wall-clock time, five seconds after the call.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Plays the server's ring [id] as a list row does and opens the player page on it as ring (0) or crbt (1). */
    private fun play(id: String, ringType: Int = 0): ActivityController<PlayMusicActivity> {
        // The ring's title, singer, audio URL and image URL come from the server, so the player
        // item matches what a list row would hold.
        val r = ok(runBlocking { NetRepository().getRingInfo(repoParams("id" to id)) })
        val item = MusicItem.Builder().setMusicId(id).setTitle(r.title).setArtist(r.singer).setUri(r.audiourl)
            .setIconUri(r.imgurl).build()
        // Replaces the playlist with this single item at position 0 and starts playing it.
        PlayerViewModel().apply { init(app) }.setPlaylist(Playlist.Builder().append(item).build(), 0, true)
        val intent = Intent(app, PlayMusicActivity::class.java).putExtra("ID", id).putExtra("RING_TYPE", ringType)
        // The extras use the keys ID and RING_TYPE, and the first test passes 1 for its crbt play.
        return Robolectric.buildActivity(PlayMusicActivity::class.java, intent).setup().also { settle { true } }
    }

    /**
     * Consumes the next intent the source started, so each call takes a separate start.
     */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get().also { settle { true } }

    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data

    /**
     * Assumes every row is a MultiItemBean wrapping a RingHistoryEntity; any other row type fails
     * the cast.
     */
    private fun titles(list: RecyclerView) = rows(list).map { ((it as MultiItemBean).data as RingHistoryEntity).title }

    /**
     * Needs the row's view holder to exist, which is why callers settle until the row is laid out.
     */
    private fun row(list: RecyclerView, index: Int, id: Int) =
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(id)!!.performClick()

    /** The tap opened the player page on ring [id] and the player plays it. */
    private fun played(from: Activity, id: String): MusicItem = PlayerViewModel().playingMusicItem.value!!.also {
        val page = shadowOf(from).nextStartedActivity
        // The page class, the ID extra and the playing item's id are compared as one list, so a
        // mismatch shows all three.
        assertEquals(listOf(PlayMusicActivity::class.java.name, id, id), listOf(page.component!!.className, page.getStringExtra("ID"), it.musicId))
    }

    @Test
    fun playsAreRecordedNewestFirstAndDeletedFromTheMoreMenu() {
        // Each player page is left (destroyed) before the next ring plays, as a user goes back to the list.
        listOf("1003" to 1, "1002" to 0, "1001" to 0, "1002" to 0).forEach { (id, type) -> play(id, type).pause().stop().destroy() }
        main.selectTab(1)
        main.findViewById<View>(R.id.ll_recently)!!.performClick()
        val history = next(main, HistoryActivity::class.java)
        val ringList = history.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Three rows, not four: the second play of 1002 moves it to the top instead of adding a
        // row, giving 1002, 1001, 1003.
        settle { rows(ringList).size == 3 }
        // The mini player records every online item as a ring too, so the crbt play is in both lists.
        assertEquals(listOf("夏天的风", "月光小夜曲", "来电快乐"), titles(ringList))
        history.findViewById<View>(R.id.tv_crbt)!!.performClick()
        // ViewPager2 tags its pages f0, f1 and so on, and the crbt page exists only after its tab
        // is shown.
        settle { history.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val crbtList = history.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { rows(crbtList).isNotEmpty() }
        // Only the crbt play, 1003, is in the crbt list.
        assertEquals(listOf("来电快乐"), titles(crbtList))

        history.findViewById<View>(R.id.tv_ring)!!.performClick()
        settle { ringList.findViewHolderForAdapterPosition(0) != null }
        row(ringList, 0, R.id.tv_more)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete)!!.performClick()
        // Deleting row 0 removes 1002, so row 0 is now 1001.
        settle { rows(ringList).size == 2 && ringList.findViewHolderForAdapterPosition(0) != null }
        row(ringList, 0, R.id.ll_play)
        played(history, "1001")
        val recent = Robolectric.buildActivity(RecentlyListenedActivity::class.java).setup().get()
        val recentList = recent.findViewById<RecyclerView>(R.id.recycle_view)!!
        settle { rows(recentList).size == 2 }
        // The recently listened screen shows 1001 then 1003; the deleted 1002 is gone from it too.
        assertEquals(listOf("月光小夜曲", "来电快乐"), titles(recentList))
        settle { recentList.findViewHolderForAdapterPosition(1) != null }
        recentList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        played(recent, "1003")
    }

    @Test
    fun downloadedRingIsListedAndItsLikeChangesTheServerFavourite() {
        // Favourites are read from the server per user, so this test logs in first.
        login()
        play("1004").get().findViewById<View>(R.id.ll_download)!!.performClick()
        settle { ShadowToast.showedToast("下载成功") }
        main.selectTab(3)
        main.findViewById<View>(R.id.download)!!.performClick()
        val downloads = next(main, DownloadRingActivity::class.java)
        val list = downloads.findViewById<RecyclerView>(R.id.recycle_view)!!
        settle { rows(list).isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("晚安城市", ((rows(list)[0] as MultiItemBean).data as RingDownloadEntity).title)
        // The download is stored under the app's files directory as rings/<id>.wav.
        assertTrue(java.io.File(downloads.filesDir, "rings/1004.wav").length() > 0)
        row(list, 0, R.id.ll_play)
        // Played from the download list, the item's URI is the local file path rather than the
        // server URL.
        assertEquals(java.io.File(downloads.filesDir, "rings/1004.wav").path, played(downloads, "1004").uri)

        val favourites = { runBlocking { MyCollectCall(callParams("type" to 1)).data!!.list.map { it.media_id } } }
        row(list, 0, R.id.ll_like)
        // The first like adds 1004 to the server favourites, and the second removes it again.
        settle { favourites() == listOf("1004") }
        row(list, 0, R.id.ll_like)
        settle { favourites().isEmpty() }

        // A file that cannot be fetched is not recorded.
        ShadowToast.reset()
        // The URL points at port 1 of localhost, a fetch the test expects to fail.
        MusicDownloadHelper.download(downloads, MusicItem.Builder().setMusicId("9").setUri("http://localhost:1/9.wav").build())
        settle { ShadowToast.showedToast("下载失败") }
        // Only the earlier successful download is recorded.
        assertEquals(1, runBlocking { RingHistoryRepository.queryDownloads() }.size)
    }

    @Test
    fun ringBillDialogAddsThePlayingRingAndCrbtIsNotOrdered() {
        login()
        // The new bill's id is read from the response's data map.
        val bill = runBlocking { editRingSheet(callParams("title" to "通勤")) }.let { (it.data as Map<*, *>)["id"] as String }
        val page = play("1005").get()
        page.findViewById<View>(R.id.ll_crbt)!!.performClick()
        // Tapping crbt is expected to end in a toast with the checked text rather than an order,
        // as the test name says.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("彩铃未开通"))
        page.findViewById<View>(R.id.ll_ring_bill)!!.performClick()
        // The dialog is a child of the player page's MusicFragment, so it is looked up in that
        // fragment's child manager on every call.
        val dialog = { page.supportFragmentManager.fragments.filterIsInstance<MusicFragment>().single().childFragmentManager
            .fragments.filterIsInstance<RingBillDialog>().firstOrNull() }
        settle { dialog()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        dialog()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first bill adds the playing ring 1005, so the server's bill then holds
        // exactly that ring.
        settle { runBlocking { RingSheetItemCall(callParams("id" to bill)).data?.data?.map { it.id } } == listOf("1005") }

        // With the stored token deleted, the same tap shows the toast checked below instead of the
        // dialog.
        MMKVUtil.delete("token")
        ShadowToast.reset()
        page.findViewById<View>(R.id.ll_ring_bill)!!.performClick()
        settle { ShadowToast.showedToast("请先登录") }
    }
}
