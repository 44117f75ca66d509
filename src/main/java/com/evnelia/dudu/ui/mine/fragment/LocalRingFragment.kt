/*
 * Lists audio files found on the device and plays the tapped one in a local music player screen.
 * Loading starts in lazyLoadData, which checks the storage-read permission. It then either runs
 * the permission request at once or shows an empty view whose start button runs it. Only a
 * successful result asks the view model to scan local songs, and the song-list observer fills the
 * adapter. A tap builds a snow.player playlist from the whole current list, passes it to the
 * PlayerViewModel bound in initView, and opens PlayLocalMusicActivity.
 */
package com.evnelia.dudu.ui.mine.fragment

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.didichuxing.doraemonkit.util.PermissionUtils
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentLocalRingBinding
import com.evnelia.dudu.ui.mine.adapter.LocalRingAdapter
import com.evnelia.dudu.ui.mine.viewmodel.LocalRingFragmentViewModel
import com.evnelia.dudu.ui.play.activity.PlayLocalMusicActivity
import snow.player.lifecycle.PlayerViewModel
import snow.player.audio.MusicItem
import unnamed.PermissionHelper
import unnamed.PlayerHelper
import snow.player.playlist.Playlist
import unnamed.ViewUtils

class LocalRingFragment : BaseLazyFragment<LocalRingFragmentViewModel, FragmentLocalRingBinding>() {

    /**
     * Set in initView, and the item click handler uses it, so initView must run before any tap.
     */
    private lateinit var playerViewModel : PlayerViewModel
    ;

    private val localRingAdapter by lazy { LocalRingAdapter() }

    override fun getLayoutId() = R.layout.fragment_local_ring

    override fun initDataObserver() {
        // On an empty result only the empty view is set and setList isn't called, so the adapter
        // keeps any items it already had.
        mViewModel.getSongList().observe(this) {
            if(it.isEmpty()){
                localRingAdapter.setEmptyView(R.layout.common_empty_layout)
            }else{
                localRingAdapter.setList(it)
            }
        }
    }

    override fun initView() {
        playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        requireContext().let {
            PlayerHelper.bind(it,playerViewModel)
        }
        mDataBinding.apply {
           recyclerView.apply {
               layoutManager = LinearLayoutManager(requireContext())
               adapter = localRingAdapter
           }
        }
        // The playlist is rebuilt from the view model's list on every tap, and the adapter
        // position is used as the start index. This needs the adapter order to match that list. A
        // null list yields an empty playlist.
        localRingAdapter.setOnItemClickListener { adapter, view, position ->
            val builder = Playlist.Builder()
            for (song in mViewModel.getSongList().value ?: emptyList()) {
                val item = MusicItem.Builder()
                    .setMusicId("")
                    .setTitle(song.song)
                    .setArtist(song.singer)
                    .setAlbum("")
                    .setDuration(song.duration)
                    .autoDuration()
                    .setPlayCount(0)
                    .setUri(song.path)
                    .setIconUri("")
                    .build()
                builder.append(item)
            }
            val playlistInfo = builder.build()

            playerViewModel.setPlaylist(playlistInfo, position, true)

            startActivity(Intent(requireContext(),PlayLocalMusicActivity::class.java))
        }
    }

    override fun lazyLoadData() {
        // When the permission is already granted, the request helper runs at once and its success
        // path loads songs. Otherwise a custom empty view waits for the user to start.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
            requestStoragePermission()
        }else{
            // Inflated with no parent, so setEmptyView receives a detached view.
            val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.common_empty_layout, null,)

            val tv_tips = emptyView.findViewById<TextView>(R.id.tv_tips)
            tv_tips.text = "获取本地铃声"
            // The ad image in the empty view stays visible only when the project config allows ad
            // icons.
            if(!ProjectConfig.config.isShowAdIcon){
                val iv_empty = emptyView.findViewById<View>(R.id.iv_empty_ad)
                ViewUtils.gone(iv_empty)
            }


            val ll_start = emptyView.findViewById<View>(R.id.ll_start)
            ViewUtils.show(ll_start)
            ll_start.setOnClickListener(::onStartClick)
            localRingAdapter.setEmptyView(emptyView)
        }
    }

    private fun onStartClick(view: View){
        requestStoragePermission()
    }

    private fun requestStoragePermission() {
        // The callback forwards all three results, but only the success flag is acted on.
        PermissionHelper.requestPermissions(this) {success, grantedList, deniedList  ->
            onPermissionResult(success, grantedList, deniedList)
        }
    }

    private fun onPermissionResult(success: Boolean, grantedList: List<*>, deniedList: List<*>) {
        // A denied request leaves the current empty view in place and does not prompt again.
        if (success){
            mViewModel.loadLocalSongs(requireContext())
        }
    }
}
