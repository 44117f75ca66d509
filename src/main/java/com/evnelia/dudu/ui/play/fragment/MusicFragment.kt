/*
 * Fragment showing the track the player is on: it watches the fragment-scoped PlayerViewModel and,
 * for each non-null track, saves a history row, hands the track to the activity-scoped
 * PlayMusicViewModel (shared with other fragments of the same activity), loads lyrics and
 * refreshes the ad badges. ringType must be read from the arguments in initView before the first
 * track arrives, because saveHistory uses it to choose the history table. showLyrics and
 * isFirstResume are the only local UI state: one switches between the cover and lyrics-only
 * layouts, the other limits the interstitial ad to the first resume.
 */
package com.evnelia.dudu.ui.play.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LogUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hkfycallshow.video.R
import com.luck.picture.lib.utils.ToastUtils
import com.evnelia.dudu.databinding.FragmentMusicBinding
import com.evnelia.dudu.db.table.CrbtHistoryEntity
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.event.AdFreeReword
import com.evnelia.dudu.event.RefreshHistoryListEvent
import com.evnelia.dudu.ui.play.dialog.RingBillDialog
import com.evnelia.dudu.ui.play.viewmodel.PlayMusicViewModel
import com.evnelia.dudu.util.MusicDownloadHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.ClickUtil
import unnamed.RingActionHelper
import unnamed.RingHistoryRepository
import unnamed.CrbtHelper
import snow.player.audio.MusicItem
import unnamed.PlayerHelper
import unnamed.UserManager
import unnamed.ViewUtils

class MusicFragment() :
    AdBaseLazyFragment<BaseViewModel<*>, FragmentMusicBinding>() {

    companion object {

        private const val RING_TYPE_KEY = "RING_TYPE"

        /**
         * The ring type travels in the arguments Bundle, so it is kept when the system recreates
         * the fragment with its no-argument constructor.
         */
        fun newInstance(ringType: Int) = MusicFragment().apply {
            arguments = Bundle().apply {
                putInt(RING_TYPE_KEY, ringType)
            }
        }
    }

    /**
     * Holds the layout the next toggleLyrics call will switch to. It starts false, and initView
     * calls toggleLyrics once, so the fragment opens on the cover layout with this flag set to
     * true.
     */
    private var showLyrics: Boolean = false

    // 铃声类型(0:铃声历史  其他:彩铃历史)
    var ringType = 0
        /**
         * Zero selects the ringtone history table and event 0. Any other value selects the CRBT
         * history table and event 1.
         */
        private set

    private var isFirstResume = true

    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    private val playMusicViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PlayMusicViewModel::class.java)
    }

    override fun initDataObserver() {

        playerViewModel.playingMusicItem.observe(this) { musicItem : MusicItem? ->

            if (musicItem != null) {
                // Passes the ringType field, which initView has already filled from the arguments.
                saveHistory(musicItem, ringType) // 保存进入历史纪录

                LogUtil.d("player", "当前播放的音乐:${Gson().toJson(musicItem)}")

                // --------- 更新界面 ---------
                playMusicViewModel.setMusicId(musicItem.musicId)
                // Runs before refreshAdIcons below, which reads
                // playMusicViewModel.currentMusicItem(), so the ad-badge check runs only after the
                // view model has been given the new track.
                playMusicViewModel.setMusicItem(musicItem)

                mDataBinding.lyricsView.setLabel(musicItem.album ?: "")
                playMusicViewModel.load()

                refreshAdIcons()
            }

            // This block runs on every track change. Clearing earlier playMode observers first
            // stops them from piling up, and setOnClickListener below replaces the previous
            // listener.
            playerViewModel.playMode.removeObservers(this)
            playerViewModel.playMode.observe(this) { mode ->
                mode?.run {
                    when(mode) {
                        PlayMode.PLAYLIST_LOOP -> mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle)
                        PlayMode.LOOP -> mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle)
                        PlayMode.SHUFFLE -> mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random)
                        else -> {

                        }
                    }
                }
            }

            mDataBinding.ivPlayMode.setOnClickListener {
                // A null mode counts as PLAYLIST_LOOP. Taps cycle through PLAYLIST_LOOP, LOOP,
                // SHUFFLE and back, so from a null mode the first tap sets LOOP.
                val value =
                    playerViewModel.playMode.value ?: PlayMode.PLAYLIST_LOOP
                when (value) {
                    PlayMode.PLAYLIST_LOOP -> {
                        playerViewModel.setPlayMode(PlayMode.LOOP)
                        ToastUtils.showToast(requireContext(), "单曲循环")
                    }

                    PlayMode.LOOP -> {
                        playerViewModel.setPlayMode(PlayMode.SHUFFLE)
                        ToastUtils.showToast(requireContext(), "列表随机")
                    }

                    PlayMode.SHUFFLE -> {
                        playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
                        ToastUtils.showToast(requireContext(), "列表循环")
                    }

                    else -> {

                    }
                }
            }

            // Also runs when musicItem is null. The empty string then gives an image that cannot
            // load, so the app logo is shown as the error image.
            Glide.with(requireContext())
                .load(musicItem?.iconUri ?: "")
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(mDataBinding.coverImage)

            // 歌手 歌曲名
            mDataBinding.titleText.text = musicItem?.artist ?: ""
            // The title view shows the artist and the subtitle view shows the track title. Both
            // are cleared when no track is playing.
            mDataBinding.subtitleText.text = musicItem?.title ?: ""
        }

        playMusicViewModel.lyricLiveData().observe(this) { lyric ->
            mDataBinding.lyricsView.setLyrics(lyric)
            mDataBinding.lyricsView2.setLyrics(lyric)
        }

        // Progress arrives in seconds and seekTo takes milliseconds, so 75 s becomes 75000. Each
        // view is skipped until its lyrics are ready.
        playerViewModel.playProgress.observe(this) { seconds ->
            if (mDataBinding.lyricsView.isLyricsReady) {
                mDataBinding.lyricsView.seekTo(seconds * 1000L)
            }
            if (mDataBinding.lyricsView2.isLyricsReady) {
                mDataBinding.lyricsView2.seekTo(seconds * 1000L)
            }
        }
    }

    override fun initVar() {
        super.initVar()
        // Binds with the fragment's own PlayerViewModel instance, the same one the observers in
        // initDataObserver use.
        PlayerHelper.bind(requireContext(), playerViewModel)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(mDataBinding.dividerView)
            .init()

        // Falls back to 0, the ringtone history, when there are no arguments. getInt also returns
        // 0 if the key is missing.
        ringType = arguments?.getInt(RING_TYPE_KEY) ?: 0

        // 是否显示广告
        if(ProjectConfig.config.isShowAdIcon){
            // Sets the badges from the global config only. refreshAdIcons then adjusts them for
            // the current track, and if no track is known yet these settings stay as they are.
            ViewUtils.show(mDataBinding.ivDownloadAd)
            ViewUtils.show(mDataBinding.ivCrbt)
            ViewUtils.show(mDataBinding.ivCrbtAd)
        }else{
            ViewUtils.hide(mDataBinding.ivDownloadAd)
            ViewUtils.hide(mDataBinding.ivCrbt)
            ViewUtils.hide(mDataBinding.ivCrbtAd)
        }

        // 如果当前的音乐Id是有广告优惠权限的 就隐藏广告
        refreshAdIcons()

        if(AppInfo.channel == "002"){
            ViewUtils.hide(mDataBinding.llCrbt)
        }

        mDataBinding.subtitleText.setOnClickListener {
            toggleLyrics()
        }

        mDataBinding.titleText.setOnClickListener {
            // Forwards the tap to the subtitle, so tapping either text toggles the lyrics.
            mDataBinding.subtitleText.performClick()
        }

        ClickUtil.click(mDataBinding.llRing) {
            val musicItem =
                playMusicViewModel.currentMusicItem()
            // Does nothing until the view model has a current track. The CRBT row is passed along
            // with the track's uri, title and id.
            musicItem?.run {
                RingActionHelper.showSetRing(
                    requireActivity() as AdBaseActivity<*, *>,
                    mDataBinding.llCrbt,
                    this.uri,
                    this.title,
                    musicItem.musicId,
                    childFragmentManager
                )
            }
        }

        // 铃单
        mDataBinding.llRingBill.setOnClickListener {
            val ringBillDialog = RingBillDialog()
            ringBillDialog.show(childFragmentManager, RingBillDialog::class.java.simpleName)
        }

        ClickUtil.click(mDataBinding.llDownload) {
            val musicItem =
                playMusicViewModel.currentMusicItem()
            musicItem?.run {
                // Ignored when there is no current track.
                MusicDownloadHelper.download(requireActivity() as AdBaseActivity<*, *>, this)
            }
        }

        mDataBinding.llCrbt.setOnClickListener {
            val musicItem =
                playMusicViewModel.currentMusicItem() ?: return@setOnClickListener
            // Returns early if there is no current track. This handler also runs for the delayed
            // performClick in onResume.
            CrbtHelper.openCrbt(requireContext() as AdBaseActivity<*, *>, musicItem.musicId)
        }

        // 初始化歌词显示状态
        toggleLyrics()

    }

    override fun regEvent() = true

    override fun getLayoutId() = R.layout.fragment_music

    override fun lazyLoadData() {
        // Loads once on the lazy first display. The track observer also calls load on each new
        // track.
        playMusicViewModel.load()
    }

    /**
     * Delivered on the main thread because refreshAdIcons changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdFreeRewordEvent(event: AdFreeReword) {
        refreshAdIcons()
    }

    override fun onResume() {
        // Only the first resume shows the interstitial. When it closes while music is playing, a
        // CRBT tap is simulated after 200 ms, which opens CRBT for the current track.
        super.onResume()
        // 弹出插屏广告
        if (isFirstResume) {
            (requireContext() as AdBaseActivity<*, *>).adStartInterstitial(
                onClose = {
                    if (playMusicViewModel.isPlaying()) {
                        mDataBinding.llCrbt.postDelayed({
                            mDataBinding.llCrbt.performClick()
                        }, 200)
                    }
                }
            )
        }
        // Cleared after the first resume, so later resumes skip the ad.
        isFirstResume = false
    }

    /**
     * 切换显示歌词
     */
    private fun toggleLyrics() {
        // True switches to the lyrics-only view by hiding the cover, the small lyrics view and the
        // bottom bar. False restores them. The flag is flipped last, so it always names the next
        // layout.
        if (showLyrics) {
            ViewUtils.show(mDataBinding.lyricsView2)
            ViewUtils.gone(mDataBinding.lyricsView)
            ViewUtils.gone(mDataBinding.flMusic)
            ViewUtils.gone(mDataBinding.flCover)
            ViewUtils.gone(mDataBinding.llBottom)
        } else {
            ViewUtils.gone(mDataBinding.lyricsView2)
            ViewUtils.show(mDataBinding.lyricsView)
            ViewUtils.show(mDataBinding.flMusic)
            ViewUtils.show(mDataBinding.flCover)
            ViewUtils.show(mDataBinding.llBottom)
        }
        showLyrics = !showLyrics
    }

    // 刷新广告图标
    private fun refreshAdIcons() {
        // Without a current track the badges keep whatever state they already had.
        val musicItem =
            playMusicViewModel.currentMusicItem() ?: return

        if (ProjectConfig.config.isShowAdIcon) {
            // 如果包含在广告免费列表中
            if (ProjectConfig.config.isADRewordFree(musicItem.musicId, true)) {
                ViewUtils.hide(mDataBinding.ivDownloadAd)
            } else {
                ViewUtils.show(mDataBinding.ivDownloadAd)
            }

            // 如果包含在广告免费列表中
            if (ProjectConfig.config.isADRewordFree(musicItem.musicId, false)) {
                ViewUtils.hide(mDataBinding.ivCrbtAd)
            } else {
                ViewUtils.show(mDataBinding.ivCrbtAd)
            }
        } else {
            // With ad icons turned off in the config, both badges are hidden whatever the track.
            ViewUtils.hide(mDataBinding.ivCrbtAd)
            ViewUtils.hide(mDataBinding.ivDownloadAd)
        }
    }

    // 保存进入历史纪录
    private fun saveHistory(musicItem: MusicItem, ringType: Int) {

        // Tracks with an empty id are never recorded.
        if (musicItem.musicId.isEmpty())
            return

        // Runs in the fragment's lifecycle scope, so the insert and event are cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {

            val userId = UserManager.getUserId()
            val phone = UserManager.getMobile()

            // Both branches build the same fields from the track plus the user's id and phone.
            // Only the entity type and the event code differ: 1 for CRBT and 0 for ringtones.
            if (ringType != 0) {
                val entity = CrbtHistoryEntity(
                    musicItem.musicId,
                    musicItem.title,
                    musicItem.artist,
                    musicItem.album,
                    musicItem.uri,
                    musicItem.iconUri,
                    musicItem.duration,
                    musicItem.fileSize,
                    userId,
                    phone,
                    false
                )

                RingHistoryRepository.insert(entity)

                // Posted after the insert call, so list screens that refresh on this event see the
                // new row.
                EventBus.getDefault().post(RefreshHistoryListEvent(1))

            } else {
                val entity = RingHistoryEntity(
                    musicItem.musicId,
                    musicItem.title,
                    musicItem.artist,
                    musicItem.album,
                    musicItem.uri,
                    musicItem.iconUri,
                    musicItem.duration,
                    musicItem.fileSize,
                    userId,
                    phone,
                    false
                )

                RingHistoryRepository.insert(entity)

                EventBus.getDefault().post(RefreshHistoryListEvent(0))
            }
        }
    }
}
