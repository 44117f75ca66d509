/*
 * Covers the home tab pages, ring lists, search, ring bills, call-show videos and local rings,
 * each starting from MainActivity with rings and videos from the API server. Each test calls start
 * after any config or sign-in step, then finds fragments by type or by their ViewPager2 tag. It
 * waits with await until lists reach an expected row count, taps rows and reads back the intents
 * those taps started. loadMore triggers the refresh layout's load-more as a scroll to the end
 * would. The call-show flag is global config, so it is reset after every test.
 */
package com.evnelia.dudu.ui.home

import android.Manifest
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.config.ProjectConfig
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.ServiceRingBillBean
import com.evnelia.dudu.repository.bean.RingRecommendItemBean
import com.evnelia.dudu.repository.bean.VideoMultiItem
import com.evnelia.dudu.ui.callvideo.CallPreviewActivity
import com.evnelia.dudu.ui.callvideo.CallVideoFragment
import com.evnelia.dudu.ui.crbt.CrbtVpFragment
import com.evnelia.dudu.ui.home.adapter.HomeRecommendAdapter
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.home.viewmodel.toRingtone
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.MineTestBase
import com.evnelia.dudu.ui.mine.activity.EditorSongSheetActivity
import com.evnelia.dudu.ui.mine.activity.LocalRingActivity
import com.evnelia.dudu.ui.mine.activity.MyRingBillActivity
import com.evnelia.dudu.ui.mine.activity.RingAndCrbtActivity
import com.evnelia.dudu.ui.mine.activity.SongSheetActivity
import com.evnelia.dudu.ui.newwallpaper.fragment.WallpaperTabFragment
import com.evnelia.dudu.ui.play.activity.PlayLocalMusicActivity
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.ui.search.SearchActivity
import com.google.android.material.tabs.TabLayout
import com.hkfycallshow.video.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.NetRepository
import unnamed.getRingBell
import com.evnelia.dudu.ui.hometab.HomeTabFragment as CallTabFragment

/** The home pages from the app's start (MainActivity), with rings and videos from the API server. */
class HomeTest : MineTestBase() {
    /**
     * Looked up afresh on each use, so it follows whichever MainActivity controller main holds.
     */
    private val home get() = main.get().supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().first()

    @Before
    fun player() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30000, 0) }

    @After
    fun showCallPage() {
        // ProjectConfig.config outlives a test, so a test that hides the call-show page would
        // otherwise carry that into later tests.
        ProjectConfig.config.callShowHidden = false
    }

    /**
     * Tests that change ProjectConfig or sign in do so before this call, so the home pages are
     * built with that state.
     */
    private fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /**
     * Returns the first child fragment of type T and throws when there is none.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().first()

    private fun <T : View> Fragment.view(id: Int) = requireView().findViewById<T>(id)!!

    private fun <T : View> android.app.Activity.v(id: Int) = findViewById<T>(id)!!

    /**
     * Yields an empty list while the adapter is missing or of another type, so await can poll from
     * the start.
     */
    private fun rows(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty()

    /** What the refresh layout does when the list is scrolled to its end (auto load more), until it is idle again. */
    private fun loadMore(layout: SmartRefreshLayout) {
        // Calls the layout's private setStateDirectLoading(true) by reflection, which starts a
        // load-more without scrolling; the method name must match the library's.
        SmartRefreshLayout::class.java.getDeclaredMethod("setStateDirectLoading", Boolean::class.java)
            .apply { isAccessible = true }.invoke(layout, true)
        await { layout.state == RefreshState.None }
    }

    /** Waits until [list] shows [count] rows, then taps row [index] (or the view [id] in it). */
    private fun tap(list: RecyclerView, count: Int, index: Int, id: Int = 0) {
        await { rows(list).size == count && list.findViewHolderForAdapterPosition(index) != null }
        // An id of 0 means the whole row is tapped.
        list.findViewHolderForAdapterPosition(index)!!.itemView.let { if (id == 0) it else it.findViewById<View>(id)!! }.performClick()
    }

    /** The intent the tap sent to the player page. */
    private fun player(from: android.app.Activity) = shadowOf(from).nextStartedActivity
        .also { assertEquals(PlayMusicActivity::class.java.name, it.component!!.className) }

    /**
     * Reads the ID extra from the intent player returns, which fails unless the tap started the
     * player page.
     */
    private fun played(from: android.app.Activity) = player(from).getStringExtra("ID")

    @Test
    fun tabsSwitchPagesAndTheRingsPageListsAndPlaysEachRankingType() {
        start()
        val pager = home.view<ViewPager2>(R.id.view_pager)
        // ViewPager2 tags the pages f0 to f2: call videos, rings and wallpapers.
        assertEquals(listOf(CallVideoFragment::class, HomeRingFragment::class, WallpaperTabFragment::class),
            (0..2).map { home.childFragmentManager.findFragmentByTag("f$it")!!::class })
        home.view<View>(R.id.tv_rings).performClick()
        assertEquals(1, pager.currentItem)
        // Once selected, the rings tab label shows no text.
        assertEquals("", home.view<TextView>(R.id.tv_rings).text)
        val rings = home.child<HomeRingFragment>()
        val tabs = rings.view<RecyclerView>(R.id.rv_tabs)
        // The ring categories row holds 4 tabs.
        await { rows(tabs).size == 4 }
        val first = rings.child<HomeVpFragment>()
        // The first category lists 8 rings, and row 1 is ring 1002.
        tap(first.view(R.id.recycler_view), 8, 1)
        assertEquals("1002", played(main.get()))
        tap(tabs, 4, 3)
        assertEquals(3, rings.view<ViewPager2>(R.id.view_pager).currentItem)
        await { rings.childFragmentManager.findFragmentByTag("f3")?.view != null }
        val dj = rings.childFragmentManager.findFragmentByTag("f3") as HomeVpFragment
        val list = dj.view<RecyclerView>(R.id.recycler_view)
        // The fourth category, tagged f3, lists 3 rings.
        await { rows(list).size == 3 }
        // A further page is empty: the rows stay as they are.
        loadMore(dj.view(R.id.refresh_layout))
        assertEquals(listOf("DJ节奏", "电音派对", "慢摇之夜"), rows(list).map { ((it as MultiItemBean).data as RingtoneBean).musicName })

        // The refresh button reloads the category shown.
        (list.adapter as BaseQuickAdapter<*, *>).setList(null)
        // The rows were cleared just before, so only the refresh button can bring the 3 back.
        home.view<View>(R.id.btn_refresh).performClick()
        await { rows(list).size == 3 }

        pager.currentItem = 2
        idle()
        // On the wallpaper page the search bar is hidden but keeps its space.
        assertEquals(View.INVISIBLE, home.view<View>(R.id.ll_search).visibility)
        // Going back to the call page shows the search bar again, so the tap below reaches it.
        home.view<View>(R.id.tv_call).performClick()
        home.view<View>(R.id.ll_search).performClick()
        // Search opened from the home page asks for hot words.
        assertTrue(next<SearchActivity>(main.get()).intent.getBooleanExtra("showHotWords", false))

        // The played ring shows on the call-show tab's recent row, and plays again from there by its ring id.
        main.get().selectTab(1)
        // CallTabFragment is the hometab HomeTabFragment under an alias, not the HomeTabFragment
        // that home finds.
        val callTab = main.get().supportFragmentManager.fragments.filterIsInstance<CallTabFragment>().first()
        val recent = callTab.view<RecyclerView>(R.id.rcv_recently)
        tap(recent, 1, 0)
        // Rows here are RingHistoryEntity objects directly, recording the 1002 play from above.
        assertEquals("1002", (rows(recent)[0] as RingHistoryEntity).musicId)
        assertEquals("1002", played(main.get()))
    }

    @Test
    fun recommendRowsShowTheRingAndHandTheirTapsOn() {
        start()
        // The adapter runs alone in a RecyclerView set as main's content, apart from any home
        // page.
        val adapter = HomeRecommendAdapter()
        val taps = mutableListOf<String>()
        // The more listener receives the ring and its position; the crbt listener receives only
        // the ring.
        adapter.moreListener = { ring, position -> taps += "more ${ring.id} $position" }
        adapter.crbtListener = { taps += "crbt ${it.id}" }
        val list = RecyclerView(main.get()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        main.get().setContentView(list)
        // Each bean's id is built into its name, so ring 1002 shows as the name checked on row 1.
        adapter.setList(listOf("1001", "1002").map { RingRecommendItemBean(it, "铃声$it", duration = "30", listencount = "12").toRingtone() })
        tap(list, 2, 1, R.id.iv_more)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_set_crbt)!!.performClick()
        assertEquals("铃声1002", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_name)!!.text)
        // Taps are recorded in order: more on row 1, then set crbt on row 0.
        assertEquals(listOf("more 1002 1", "crbt 1001"), taps)
    }

    @Test
    fun withTheCallShowHiddenTheRingsPageComesFirst() {
        // Must be set before start; the After method turns it off again.
        ProjectConfig.config.callShowHidden = true
        start()
        // With the call-show page hidden, the pager holds only the rings and wallpaper pages.
        assertEquals(2, home.view<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        assertTrue(home.childFragmentManager.findFragmentByTag("f0") is HomeRingFragment)
        assertEquals(View.INVISIBLE, home.view<View>(R.id.tv_call).visibility)
    }

    @Test
    fun callVideoPageListsHotAndDiscoveredRingsAndOpensItsEntries() {
        start()
        val page = home.child<CallVideoFragment>()
        // The hot list has 3 rows, and row 0 plays 1001; the discovered list has 10, and row 2
        // plays 1003.
        tap(page.view(R.id.recycler_hot), 3, 0)
        assertEquals("1001", played(main.get()))
        val found = page.view<RecyclerView>(R.id.recycler_discovered)
        tap(found, 10, 2)
        assertEquals("1003", played(main.get()))
        (found.adapter as BaseQuickAdapter<*, *>).setList(null)
        // The same clear-then-refresh check as on the rings page, here for the 10 discovered
        // rings.
        home.view<View>(R.id.btn_refresh).performClick()
        await { rows(found).size == 10 }
        page.view<View>(R.id.tv_hot_more).performClick()
        val hot = next<RingAndCrbtActivity>(main.get())
        assertEquals("热门铃声", hot.v<TextView>(R.id.tv_title).text)
        assertTrue(hot.supportFragmentManager.findFragmentById(R.id.fl_content) is HomeRingFragment)
        // Each entry is clicked and its intent read at once, so each check consumes exactly the
        // start its own click caused.
        mapOf(R.id.ll_my_ring_bill to MyRingBillActivity::class, R.id.ll_local_ring to LocalRingActivity::class,
            R.id.ll_heart_ring to RingAndCrbtActivity::class, R.id.ll_search to SearchActivity::class).forEach { (id, screen) ->
            page.view<View>(id).performClick()
            assertEquals(screen.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun callShowTabShowsBannerAndHotVideosAndPreviewsTheTappedOne() {
        signIn()
        start()
        main.get().selectTab(1)
        val page = main.get().supportFragmentManager.fragments.filterIsInstance<CallTabFragment>().first()
        val banner = page.view<BannerViewPager<*>>(R.id.banner_pager)
        // The banner adapter fills in after the server answers, so its count is awaited.
        await { banner.adapter?.itemCount == 5 }
        val grid = page.view<RecyclerView>(R.id.rcv_call_list)
        await { rows(grid).size == 6 }
        // Load more brings no further videos, so the grid stays at 6.
        loadMore(page.view(R.id.refresh_layout))
        assertEquals(6, rows(grid).size)
        // A pull loads page 1 again in place of the grid, so it shows a video collected meanwhile.
        val first = (rows(grid)[0] as VideoMultiItem).videoBean!!
        // Collects the first video on the server through the repository, with type 2, outside the
        // UI.
        runBlocking { NetRepository().collectRing(repoParams("id" to first.id, "type" to "2")) }
        page.view<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        // Still 6 rows after the pull, with the first now collected, shows that page 1 replaced
        // the rows rather than being appended.
        await { rows(grid).size == 6 && (rows(grid)[0] as VideoMultiItem).videoBean!!.isCollect }
        tap(grid, 6, 2)
        val preview = next<CallPreviewActivity>(main.get())
        idle()
        val pager = preview.v<ViewPager2>(R.id.view_pager)
        // The preview opens at the tapped position, 2.
        assertEquals(2, pager.currentItem)
        // ViewPager2's only child is its internal RecyclerView, whose holder at position 2 is the
        // page shown.
        await { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2) != null }
        val shown = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("樱花飘落", shown.findViewById<TextView>(R.id.tv_title)!!.text)
    }

    @Test
    fun heartCrbtListsATabPerCategoryAndPlaysAsCrbt() {
        start()
        home.child<CallVideoFragment>().view<View>(R.id.ll_heart_ring).performClick()
        val screen = next<RingAndCrbtActivity>(main.get())
        val tabs = screen.v<TabLayout>(R.id.tab_layout)
        // There is one tab per crbt category from the server, 3 here.
        await { tabs.tabCount == 3 }
        assertEquals("搞笑彩铃", tabs.getTabAt(1)!!.text)
        val crbt = screen.supportFragmentManager.findFragmentById(R.id.fl_content)!!
        await { crbt.childFragmentManager.fragments.isNotEmpty() }
        val first = crbt.child<CrbtVpFragment>()
        tap(first.view(R.id.recycler_view), 7, 1, R.id.ll_play)
        val player = player(screen)
        // Played from here, the player gets RING_TYPE 1 for ring 1002.
        assertEquals("1002" to 1, player.getStringExtra("ID") to player.getIntExtra("RING_TYPE", 0))
    }

    @Test
    fun searchShowsHotWordsRefusesAnEmptyKeywordAndPlaysAResult() {
        start()
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(main.get(), SearchActivity::class.java).putExtra("showHotWords", true)).setup().get()
        val hot = search.v<RecyclerView>(R.id.rv_hot)
        search.v<View>(R.id.tv_search).performClick()
        // Searching while the keyword is still empty only shows a toast.
        assertEquals("请输入搜索内容", toast())
        // Tapping hot word 0 of 6 runs a search for it.
        tap(hot, 6, 0)
        val results = search.v<RecyclerView>(R.id.recycler_view)
        await { rows(results).isNotEmpty() && results.findViewHolderForAdapterPosition(0) != null }
        // The results replace the hot words, which are removed from the layout.
        assertEquals(View.GONE, hot.visibility)
        val found = rows(results).map { it as RingtoneBean }
        // There are more than two results, each with the checked character in its name or singer.
        assertTrue(found.size > 2 && found.all { "月" in it.musicName + it.singer })
        tap(results, found.size, 0)
        assertEquals(found[0].id, played(search))
        search.v<EditText>(R.id.et_keyword).setText("无此铃声")
        search.v<View>(R.id.tv_search).performClick()
        // A keyword that matches nothing empties the result list.
        await { rows(results).isEmpty() }
    }

    @Test
    fun ringBillIsCreatedOpenedPagedRenamedAndDeleted() {
        signIn()
        start()
        home.child<CallVideoFragment>().view<View>(R.id.ll_my_ring_bill).performClick()
        val bills = Robolectric.buildActivity(MyRingBillActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        idle()
        // The button opens a name dialog, where the name is typed and confirmed.
        bills.get().v<View>(R.id.button).performClick()
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.et)!!.setText("通勤")
            findViewById<View>(R.id.tv_allow)!!.performClick()
        }
        val list = bills.get().v<RecyclerView>(R.id.recycler_view)
        await { rows(list).size == 1 }
        // The bill's id is read from the list, then twelve rings, 1001 to 1012, are added to it on
        // the server outside the UI.
        val id = (rows(list)[0] as ServiceRingBillBean).id
        (1001..1012).forEach { runBlocking { NetRepository().modifyRingSheet(repoParams("id" to id, "ringId" to "$it")) } }
        tap(list, 1, 0)
        val sheet = next<SongSheetActivity>(bills.get())
        val rings = sheet.v<RecyclerView>(R.id.recycler_view)
        // The sheet loads 10 rings first, and load more brings the remaining 2: 10 + 2 = 12.
        await { rows(rings).size == 10 }
        loadMore(sheet.v(R.id.refresh_layout))
        await { rows(rings).size == 12 }

        sheet.v<View>(R.id.tv_edit).performClick()
        val editor = next<EditorSongSheetActivity>(sheet)
        editor.v<View>(R.id.rl_update_name).performClick()
        // answer fills in and confirms the rename dialog, and the editor then shows the new name.
        answer("上班")
        await { editor.v<TextView>(R.id.tv_name).text == "上班" }
        editor.v<View>(R.id.rl_update_desc).performClick()
        answer("早高峰")
        await { editor.v<TextView>(R.id.tv_desc).text == "早高峰" }
        // The server's first bill carries both the new title and the new description.
        assertEquals("上班" to "早高峰", runBlocking { getRingBell(callParams()) }.data!![0].let { it.title to it.desc })
        idle()
        // The sheet below the editor shows the new name too.
        assertEquals("上班", sheet.v<TextView>(R.id.tv_name).text)
        editor.v<View>(R.id.tv_delete).performClick()
        // Deletion goes through the confirm dialog's positive button.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { toast() == "删除成功" }
        // Main comes back with the editor and the deleted bill's page cleared from above it.
        val back = shadowOf(editor).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP is tested as one bit, so other flags may also be set.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // Back on the bill list the deleted bill is gone.
        bills.pause().resume()
        await { rows(list).isEmpty() }
    }

    /** The device's audio as MediaStore answers it. */
    class Media : ContentProvider() {
        /**
         * Returns one fixed row whatever the query; its four values fill the projection's columns
         * in order, and MatrixCursor.addRow rejects a row whose length differs from the
         * projection's.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { addRow(arrayOf("起床号", "军乐团", 15000, "/sdcard/Music/a.mp3")) }
        override fun onCreate() = true
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun localRingsListTheDeviceMusicAndPlayIt() {
        start()
        // Both audio read permissions are granted, the newer media one and the older storage one,
        // so either check passes.
        shadowOf(main.get().application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Registered under MediaStore's authority after start and before the local ring screen
        // opens, so that screen's query reaches it.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        home.child<CallVideoFragment>().view<View>(R.id.ll_local_ring).performClick()
        val local = next<LocalRingActivity>(main.get())
        // The single device row opens the local player page, not the online one.
        tap(local.v(R.id.recycler_view), 1, 0)
        assertEquals(PlayLocalMusicActivity::class.java.name, shadowOf(local).nextStartedActivity.component!!.className)
    }
}
