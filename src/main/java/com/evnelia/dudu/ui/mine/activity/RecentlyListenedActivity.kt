/*
 * Shows the user's recently listened ringtones in a list and starts playback from it. initView
 * binds the shared PlayerViewModel, builds the adapter and asks the view model to load the list.
 * initDataObserver pushes each loaded list into the adapter. A row tap, or the play action in the
 * more-dialog, goes through playItem, which turns the adapter's playable rows into a Playlist,
 * hands it to the player and opens PlayMusicActivity.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityRecentlyListenedBinding
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.mine.adapter.RecentlyListenedAdapter
import com.evnelia.dudu.ui.mine.viewmodel.RecentlyRingActivityViewModel
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.lifecycle.PlayerViewModel
import unnamed.RingActionHelper
import unnamed.DensityUtil.dp2px
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.PlayerHelper

class RecentlyListenedActivity : AdBaseActivity<RecentlyRingActivityViewModel, ActivityRecentlyListenedBinding>() {

    private var adapter: RecentlyListenedAdapter? = null
    /**
     * Assigned at the start of initView, and playHistory depends on it, so playback cannot start
     * before initView has run.
     */
    private lateinit var playerViewModel: PlayerViewModel


    override fun getLayoutId(): Int = R.layout.activity_recently_listened

    override fun initView() {
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerHelper.bind(requireContext(), playerViewModel)
        mDataBinding.toolbar.tvTitle.text = "最近收听"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Colour 0 is fully transparent ARGB, so each divider only adds 1 dp of empty space
            // between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(dp2px(1))
                    .color(0)
                    .build()
            )
            // Inside this apply, adapter is the RecyclerView's own property, and the trailing
            // apply also stores the same instance in the activity field. The callback maps a
            // history row to a RingtoneBean for the more-dialog, converting duration and playCount
            // to strings and always marking the item as not collected.
            adapter = RecentlyListenedAdapter(mViewModel) { ringHistoryEntity, position ->
                RingActionHelper.showMoreDialog(
                    true,
                    this@RecentlyListenedActivity,
                    mDataBinding.recycleView,
                    supportFragmentManager,
                    RingtoneBean(
                        id = ringHistoryEntity.musicId,
                        url = ringHistoryEntity.uri,
                        iconUrl = ringHistoryEntity.iconUri,
                        musicName = (ringHistoryEntity.title),
                        singer = ringHistoryEntity.artist,
                        duration = ringHistoryEntity.duration.toString(),
                        playCount = ringHistoryEntity.playCount.toString(),
                        desc = ringHistoryEntity.album,
                        isCollect = false,
                        data = ringHistoryEntity
                    ),
                    isCollect = false,
                    onPlay = { playItem(position) }
                )
            }.apply {
                this@RecentlyListenedActivity.adapter = this
            }
        }

        mViewModel.loadRecentlyList()
        // This must run after the adapter is created above, because getAdapter() returns null
        // before then and the click listener would silently not be set.
        initListener()
    }

    private fun initListener() {
        getAdapter()?.setOnItemClickListener { adapter, view, position ->
            playItem(position)
        }
    }

    fun getAdapter() = adapter


    /**
     * Rows of itemType 2 are not playable. A tap on one does nothing, and they are dropped before
     * the queue is built. The start index is the tapped row's index in the filtered list: rows [2,
     * song, song, 2, song] with a tap at 4 give playPosition 2. Rows with null data are left out
     * of the queue.
     */
    private fun playItem(position: Int) {
        var playPosition = 0
        val data = mutableListOf<RingHistoryEntity>()
        getAdapter()?.data?.let {
            val item = it[position] as MultiItemBean
            if (item.itemType != 2) {
                val ringHistoryEntity = item.data as RingHistoryEntity
                val dataList = it.filter { it.itemType != 2 }
                playPosition = dataList.indexOf(item)
                dataList.forEach {
                    if (it.data != null) {
                        data.add(it.data as RingHistoryEntity)
                    }
                }
                playHistory(ringHistoryEntity, playPosition, data)
            }
        }
    }

    /**
     * Copies each history entry into a MusicItem in list order, so position points at the same
     * entry in the new Playlist. item only supplies the ID passed to PlayMusicActivity.
     */
    private fun playHistory(item: RingHistoryEntity, position: Int, data: List<RingHistoryEntity>) {
        val builder = Playlist.Builder()
        data.forEach { item ->
            builder.append(
                MusicItem.Builder()
                    .setMusicId(item.musicId)
                    .setTitle(item.title)
                    .setArtist(item.artist)
                    .setAlbum(item.album)
                    .setDuration(item.duration)
                    .autoDuration()
                    .setPlayCount(item.playCount)
                    .setUri(item.uri)
                    .setIconUri(item.iconUri)
                    .build()
            )
        }
        val playlist = builder.build()
        playerViewModel.setPlaylist(playlist, position, true)

        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.apply {
            putExtra("ID", item.musicId)
            putExtra("RING_TYPE", 0)
        }
        startActivity(intent)
    }


    /**
     * Each emission replaces the whole list. The empty layout is shown only when the list is empty
     * and is removed otherwise.
     */
    override fun initDataObserver() {
        mViewModel.recentlyListData.observe(this) {
            if (it.isEmpty()){
                getAdapter()?.setEmptyView(R.layout.common_empty_layout)
            }else{
                getAdapter()?.removeEmptyView()
            }
            getAdapter()?.setList(it)
        }
    }

override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun statusBarIsDark(): Boolean = true

}
