/*
 * A mini player bar that mirrors the shared player's current track and state and sends taps back
 * to it. initVar builds a fragment-scoped PlayerViewModel and binds it through PlayerHelper.
 * initView wires the buttons, and initDataObserver turns the LiveData updates into icon, text,
 * cover and download-state changes. Because the handlers and observers all read the lateinit
 * playerViewModel, initVar must run before either. For items with a music id, each observed item
 * also writes a play-history row.
 */
package com.evnelia.dudu.ui.play.fragment

import android.content.Intent
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentBottomBarBinding
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.event.AdFreeReword
import com.evnelia.dudu.ui.play.activity.PlayLocalMusicActivity
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.util.MusicDownloadHelper
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import snow.player.audio.MusicItem
import snow.player.PlaybackState
import unnamed.PlayerHelper
import unnamed.RingHistoryRepository
import unnamed.UserManager
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * using: 底部播放条
 */
class BottomBarFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentBottomBarBinding>() {
    /**
     * Any use of this field before initVar assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var playerViewModel: PlayerViewModel//Fragment与播放器通信桥

    override fun getLayoutId(): Int = R.layout.fragment_bottom_bar

    override fun initView() {
        mDataBinding.run {
            btDownload.setOnClickListener { onDownloadClick() }
            btnPlayPause.setOnClickListener { onPlayPauseClick() }
            // The rotation starts once here and is never tied to the playback state, so the cover
            // keeps spinning while paused.
            val rotateAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
            ivIcon.startAnimation(rotateAnim)
            btnNext.setOnClickListener { onNextClick() }
        }
    }

    private fun onDownloadClick() {
        // When no item is playing, the tap does nothing.
        val currentMusic = playerViewModel.playingMusicItem.value ?: return
        // The host must be an AdBaseActivity; any other host makes this cast throw
        // ClassCastException.
        val activity = requireActivity() as AdBaseActivity<*, *>
        MusicDownloadHelper.download(activity, currentMusic)
    }

    private fun onPlayPauseClick() {
        playerViewModel.playPause()
    }

    private fun onNextClick() {
        playerViewModel.skipToNext()
    }

    override fun initVar() {
        super.initVar()
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it lives only as long
        // as the fragment.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerHelper.bind(requireContext(), playerViewModel)
    }

    override fun initDataObserver() {
        playerViewModel.run {
            // 播放错误
            isError().observe(this@BottomBarFragment) { hasError ->
                if (hasError) {
                    // An error moves playback straight on to the next track, so one failing track
                    // does not stop the queue.
                    playerViewModel.skipToNext()
                }
            }

            // 播放状态
            playbackState.observe(this@BottomBarFragment) { pbState ->
                pbState?.let {
                    mDataBinding.run {
                        // Only PLAYING shows the pause icon; the other listed states show play,
                        // and any remaining state leaves the icon unchanged.
                        when (it) {
                            PlaybackState.PLAYING -> btnPlayPause.setImageResource(R.drawable.icon_bar_pause)
                            PlaybackState.PAUSED -> btnPlayPause.setImageResource(R.drawable.icon_bar_play)
                            PlaybackState.STOPPED -> btnPlayPause.setImageResource(R.drawable.icon_bar_play)
                            PlaybackState.ERROR -> btnPlayPause.setImageResource(R.drawable.icon_bar_play)
                            PlaybackState.NONE -> btnPlayPause.setImageResource(R.drawable.icon_bar_play)
                            else -> {}
                        }
                    }
                }
            }

            // 当前音乐
            playingMusicItem.observe(this@BottomBarFragment) {
                // 处理当前音乐信息，包括保存播放记录和加载封面图片
                it?.let { item ->
                    mDataBinding.run {
                        //更新下载按钮和广告图标
                        updateDownloadState(item)

                        //标题
                        tvTitle.text = item.title.toString()
                        tvArtist.text = item.artist.toString()
                        // 加载封面图片
                        Glide.with(requireContext()).load(item.iconUri)
                            .error(R.drawable.icon_app_logo).into(ivIcon)
                        // The listener is reset on every item change, so a tap always opens the
                        // item that is currently shown.
                        root.setOnClickListener { openPlayer(item)}
                    }
                }
            }
        }
    }

    private fun openPlayer(item: MusicItem) {
        val musicId = item.musicId
        // An empty musicId marks local music, which opens the local player with no extras; any
        // other id is passed under the "ID" extra.
        if (musicId.isEmpty()){
            startActivity(Intent(requireContext(), PlayLocalMusicActivity::class.java))
        } else{
            val intent = Intent(requireContext(), PlayMusicActivity::class.java)
            intent.putExtra("ID", musicId)
            startActivity(intent)
        }
    }


    override fun lazyLoadData() {

    }


    private fun updateDownloadState(musicItem: MusicItem) {
        // Local items get no download button, no ad icon and no history row.
        if (musicItem.musicId.isEmpty()) {
            // 本地音乐
            ViewUtils.hide(mDataBinding.btDownload)
            ViewUtils.gone(mDataBinding.ivDownloadAd)
        } else {
            updateAdIcon(musicItem)
            // 显示下载按钮
            ViewUtils.show(mDataBinding.btDownload)
            //保存音乐历史记录
            // The insert is tied to the fragment's lifecycle, so it is cancelled if the fragment
            // is destroyed first.
            lifecycleScope.launch {
                // This runs on every non-local item the observer delivers, so the same track
                // emitted again leads to another insert call.
                RingHistoryRepository.insert(
                    RingHistoryEntity(
                        musicId = musicItem.musicId,
                        title = musicItem.title,
                        artist = musicItem.artist,
                        album = musicItem.album,
                        uri = musicItem.uri,
                        iconUri = musicItem.iconUri,
                        duration = musicItem.duration,
                        fileSize = musicItem.fileSize,
                        userId = UserManager.getUserId(),
                        phone = UserManager.getMobile(),
                        false
                    )
                )
            }
        }
    }

    private fun updateAdIcon(musicItem: MusicItem) {
        // The comparison with true treats a null flag the same as false, which hides the icon.
        if (ProjectConfig.config.isShowAdIcon == true) {
            // 当前音乐播放 是否弹窗广告 去广告中
            if (ProjectConfig.config.isADRewordFree(musicItem.musicId, true)) {
                ViewUtils.hide(mDataBinding.ivDownloadAd) // 去广告中
            } else {
                ViewUtils.show(mDataBinding.ivDownloadAd) // 广告时间到期了
            }
        } else {
            ViewUtils.hide(mDataBinding.ivDownloadAd) // 图标设置关闭
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdFreeRewordEvent(event: AdFreeReword) {
        // The event carries no track, so the badge is recomputed from the item that is playing
        // now, if there is one.
        playerViewModel.playingMusicItem.value?.let { updateAdIcon(it) }
    }



    /**
     * Returns true; the base class consumes this flag.
     */
    override fun regEvent(): Boolean = true
    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

}
