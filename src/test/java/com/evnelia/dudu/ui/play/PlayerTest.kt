/*
 * Exercises the music player through snow.player's PlayerViewModel, with Robolectric's
 * ShadowMediaPlayer reporting a given duration for every source, so playback runs on the main
 * looper's virtual clock and idle advances it. The tests cover a hot ring played from the home
 * list into the bottom bar and player page, play-mode cycling, play mode at track end, skipping
 * failed items, local songs, the settings page's continuous-play and sleep-timer switches, and
 * setting a ring as the phone ringtone. Each test reads state from one PlayerViewModel field while
 * driving the app's views.
 */
package com.evnelia.dudu.ui.play

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnelia.dudu.repository.bean.RingRecommendItemBean
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.activity.SetActivity
import com.evnelia.dudu.ui.play.activity.PlayLocalMusicActivity
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.ui.play.dialog.SetTimerDialog
import com.evnelia.dudu.ui.play.fragment.BottomBarFragment
import com.evnelia.dudu.ui.play.fragment.MusicFragment
import com.hkfycallshow.video.R
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import android.content.Intent
import android.media.RingtoneManager
import org.junit.Assert.assertNotNull
import unnamed.ApiServerTestBase

class PlayerTest : ApiServerTestBase() {
    /**
     * Clicks in the app's views are expected to show up in this instance's LiveData.
     */
    private val player = PlayerViewModel()

    @Before
    fun audioDevice() = ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(3_600_000, 0) }

    /**
     * Advances the virtual clock by ms and runs the tasks that fall due; 0 runs only what is due
     * now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T> waitFor(get: () -> T?): T {
        // Up to 250 tries, each advancing 10 ms of virtual time and sleeping 20 ms of real time
        // for background work, returning the first non-null value.
        repeat(250) { idle(10); get()?.let { return it }; Thread.sleep(20) }
        error("timed out")
    }

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun bar(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.fl_bottom_bar) as BottomBarFragment).mDataBinding

    /**
     * Each item uses its path as both id and uri and gets a t or a prefix, so /c.mp3 is titled
     * t/c.mp3; playback starts at index 0.
     */
    private fun play(vararg uris: String) = player.setPlaylist(Playlist.Builder().apply {
        uris.forEach { append(MusicItem.Builder().setMusicId(it).setTitle("t$it").setArtist("a$it").setUri(it).build()) }
    }.build(), 0, true).also { idle() }

    @Test
    fun hotRingPlaysInMiniPlayerAndPlayerPageCyclesMode() {
        val main = startMain()
        // More than one ring is needed, because the test skips to the next one.
        val hot = waitFor { main.findViewById<RecyclerView>(R.id.recycler_hot)?.takeIf { it.adapter!!.itemCount > 1 } }
        val rings = (hot.adapter as BaseQuickAdapter<*, *>).data
        // The list is measured and laid out by hand so that view holders exist to click.
        hot.measure(0, 0); hot.layout(0, 0, 1080, 1000)
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val first = rings[0] as RingRecommendItemBean
        val b = bar(main)
        assertEquals(first.title, b.tvTitle.text.toString())
        assertEquals(first.singer, b.tvArtist.text.toString())
        assertEquals(PlaybackState.PLAYING, player.playbackState.value)
        // Tapping a ring also starts the player page with that ring's ID.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(PlayMusicActivity::class.java.name, page.component!!.className)
        assertEquals(first.id, page.getStringExtra("ID"))

        b.btnPlayPause.performClick()
        assertEquals(PlaybackState.PAUSED, player.playbackState.value)
        b.btnPlayPause.performClick()
        assertEquals(PlaybackState.PLAYING, player.playbackState.value)
        b.btnNext.performClick(); idle()
        assertEquals((rings[1] as RingRecommendItemBean).title, b.tvTitle.text.toString())
        b.root.performClick()
        assertEquals((rings[1] as RingRecommendItemBean).id, shadowOf(main).nextStartedActivity.getStringExtra("ID"))

        // The page built from the first tap's intent still shows rings[1], the item now playing.
        val activity = Robolectric.buildActivity(PlayMusicActivity::class.java, page).setup().get()
        val music = (activity.supportFragmentManager.findFragmentById(R.id.fl_container) as MusicFragment).mDataBinding
        assertEquals((rings[1] as RingRecommendItemBean).singer, music.titleText.text.toString())
        // Lyrics are shown in place of the music and cover views, and vice versa.
        val shown = { listOf(music.lyricsView2, music.flMusic, music.flCover).map { it.visibility == View.VISIBLE } }
        music.subtitleText.performClick()
        assertEquals(listOf(true, false, false), shown())
        music.titleText.performClick()
        assertEquals(listOf(false, true, true), shown())
        // Each click moves to the next mode in this order and toasts its name.
        listOf("单曲循环" to PlayMode.LOOP, "列表随机" to PlayMode.SHUFFLE, "列表循环" to PlayMode.PLAYLIST_LOOP).forEach { (toast, mode) ->
            music.ivPlayMode.performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertEquals(mode, player.playMode.value)
        }
    }

    @Test
    fun playModeAppliesAtTrackEndAndErrorsSkip() {
        val main = startMain()
        // Sources now last 1000 ms, so tracks end within the test.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
        play("/a.mp3", "/b.mp3")
        player.setPlayMode(PlayMode.LOOP)
        // In LOOP, a.mp3 restarts after its end at 1000 ms and is still playing at 1500 ms.
        idle(1500)
        assertEquals("/a.mp3", player.playingMusicItem.value!!.uri)
        player.setPlayMode(PlayMode.PLAYLIST_LOOP)
        // Under playlist loop, the current pass of a.mp3 ends within the next second and playback
        // moves to b.mp3.
        idle(1000)
        assertEquals("/b.mp3", player.playingMusicItem.value!!.uri)

        // A failing item is skipped by the mini player; a list where every item fails stops.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/bad.mp3"), IOException())
        ShadowMediaPlayer.addException(DataSource.toDataSource("/bad2.mp3"), IOException())
        play("/bad.mp3", "/c.mp3")
        assertEquals("t/c.mp3", bar(main).tvTitle.text.toString())
        assertEquals(PlaybackState.PLAYING, player.playbackState.value)
        play("/bad.mp3", "/bad2.mp3")
        // When every item fails, playback ends in ERROR instead of skipping.
        assertEquals(PlaybackState.ERROR, player.playbackState.value)

        // A local song (no music id) opens the local player page.
        player.setPlaylist(Playlist.Builder().append(MusicItem.Builder().setTitle("local").setUri("/l.mp3").build()).build(), 0, true)
        idle()
        bar(main).root.performClick()
        val local = shadowOf(main).nextStartedActivity
        assertEquals(PlayLocalMusicActivity::class.java.name, local.component!!.className)
        val page = Robolectric.buildActivity(PlayLocalMusicActivity::class.java, local).setup().get()
        // The local page shows the item's title as its subtitle.
        assertEquals("local", (page.supportFragmentManager.findFragmentById(R.id.fl_container) as MusicFragment).mDataBinding.subtitleText.text.toString())
    }

    @Test
    fun setActivitySleepTimerAndContinuousPlay() {
        val main = startMain()
        // Index 3 is the tab that shows the setting row.
        main.selectTab(3)
        main.findViewById<View>(R.id.setting)!!.performClick()
        val set = Robolectric.buildActivity(SetActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val b = set.mDataBinding
        play("/a.mp3")
        assertTrue(b.swPlayContinuously.isChecked)
        b.rlPlayContinuously.performClick()
        assertFalse(b.swPlayContinuously.isChecked)
        // Turning continuous play off sets the player to single-track LOOP.
        assertEquals(PlayMode.LOOP, player.playMode.value)

        b.rlTimedStop.performClick(); idle()
        // The dialog is found by its tag, which is the class's simple name.
        val dialog = set.supportFragmentManager.findFragmentByTag(SetTimerDialog::class.java.simpleName) as SetTimerDialog
        dialog.requireView().findViewById<View>(R.id.tv_10)!!.performClick(); idle()
        assertTrue(b.swTimedStop.isChecked)
        // Ten virtual minutes after choosing tv_10, playback pauses and the timer switch turns
        // itself off.
        idle(10 * 60_000L)
        assertEquals(PlaybackState.PAUSED, player.playbackState.value)
        assertFalse(b.swTimedStop.isChecked)
    }

    @Test
    fun playerPageSetsTheRingAsPhoneRingtone() {
        val ring = MusicItem.Builder().setMusicId("1001").setTitle("月光小夜曲")
            .setUri(System.getProperty("api.base.url") + "media/1001.wav").build()
        val page = Robolectric.buildActivity(PlayMusicActivity::class.java, Intent().putExtra("ID", "1001")).setup().get()
        player.setPlaylist(Playlist.Builder().append(ring).build(), 0, true)
        idle(600); page.findViewById<View>(R.id.ll_ring)!!.performClick(); idle()
        // In the dialog opened by ll_ring, tv_call chooses the call ringtone.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_call)!!.performClick()
        // Polls until the success toast appears rather than expecting it right after the click.
        assertEquals("设置成功", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "设置成功" } })
        // The system's default ringtone URI must now be set.
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(page, RingtoneManager.TYPE_RINGTONE))
    }
}
