/*
 * Lists the user's downloaded rings in a RecyclerView and lets each row be played, collected,
 * downloaded again, set as a ring or opened for coloured ring-back. loadDownloads fills
 * downloadList, and the observer pushes it into DownRingAdapter, switching to an empty layout when
 * the list is empty. Row taps go through one child-click listener set in initListener. Playing
 * builds a Playlist from all entries whose itemType is not 2 and gives it to the PlayerViewModel
 * bound through PlayerHelper. It then opens PlayMusicActivity for the tapped ring.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityDownloadRingBinding
import com.evnelia.dudu.db.table.RingDownloadEntity
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.mine.adapter.DownRingAdapter
import com.evnelia.dudu.ui.mine.viewmodel.DownloadRingActivityViewModel
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.util.MusicDownloadHelper
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.lifecycle.PlayerViewModel
import unnamed.CrbtHelper
import snow.player.playlist.Playlist
import unnamed.RingActionHelper
import snow.player.audio.MusicItem
import unnamed.PlayerHelper
import unnamed.DensityUtil.dp2px

class DownloadRingActivity : AdBaseActivity<DownloadRingActivityViewModel, ActivityDownloadRingBinding>(){

    private var adapter: DownRingAdapter? = null
    private lateinit var playerViewModel: PlayerViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_download_ring
    }
    override fun initView() {
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerHelper.bind(requireContext(), playerViewModel)
        val title = mDataBinding.toolbar.tvTitle
        title.text = "我的下载"
        title.setTextColor(Color.BLACK)
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_black)

        mDataBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(dp2px(8))
                    .color(Color.TRANSPARENT)
                    .build()
            )
        }

        adapter?.addChildClickViewIds(R.id.ll_play)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_play -> {
                    val item = adapter.data[position] as RingDownloadEntity
                    playFromPosition(item, position)
                }
            }
        }

        // This callback is passed to the adapter for a row's more menu. It copies the entity into
        // a RingtoneBean, turning duration and playCount into strings and attaching the entity
        // itself. The menu's play action replays from that row's position.
        val showMoreMenu: (RingDownloadEntity, Int) -> Unit = { entity, position ->
            val ringBean = RingtoneBean(
                entity.musicId,
                entity.uri,
                entity.iconUri,
                entity.title,
                entity.artist,
                entity.duration.toString(),
                entity.playCount.toString(),
                entity.album,
                false,
                entity
            )
            RingActionHelper.showMoreDialog(
                true,
                this,
                mDataBinding.recycleView,
                supportFragmentManager,
                ringBean,
                false,
                { playFromPosition(entity, position) }
            )

        }

        // The adapter is created before loadDownloads and initListener run, because both the list
        // observer and the listener setup act only through adapter?.
        adapter = DownRingAdapter(mViewModel, showMoreMenu)
        mDataBinding.recycleView.adapter = adapter

        mViewModel.loadDownloads()

        initListener()
    }

    private fun initListener() {
        // ll_download takes its id from the com.cssq.ad R class, while the other ids come from the
        // app's R. Setting this listener replaces any listener set on the adapter earlier.
        adapter?.addChildClickViewIds(R.id.ll_like, com.cssq.ad.R.id.ll_download, R.id.ll_ring, R.id.ll_crbt, R.id.ll_play)
        adapter?.setOnItemChildClickListener { _, view, position ->
            val item = this.adapter?.data?.getOrNull(position) as MultiItemBean


            // 类型为 2 的条目直接返回
            if (item.itemType == 2) {
                return@setOnItemChildClickListener
            }
            // Rows that get past the itemType 2 check are cast to RingDownloadEntity. Every branch
            // below reads from this entity.
            val ringData = this.adapter?.data?.get(position)?.data as RingDownloadEntity
            when (view.id) {
                R.id.ll_play -> {
                    playFromPosition(item.data as RingDownloadEntity, position)
                }
                R.id.ll_like -> {
                    RingActionHelper.toggleCollect(
                        requireActivity() as AdBaseActivity<*, *>,
                        ringData.musicId,
                        ringData.is_collected == 1
                    )

                    // The local flag is flipped right after toggleCollect is called, without
                    // waiting for its result: 1 becomes 0 and anything else becomes 1.
                    // notifyItemChanged then redraws just this row.
                    ringData.is_collected = if (ringData.is_collected == 1) 0 else 1
                    this.adapter?.notifyItemChanged(position)

                }
                com.cssq.ad.R.id.ll_download -> {
                    // This builds the same MusicItem as playPlaylist does, with autoDuration
                    // applied after the stored duration.
                    val musicBean = MusicItem.Builder()
                        .setMusicId(ringData.musicId)
                        .setTitle(ringData.title)
                        .setArtist(ringData.artist)
                        .setAlbum(ringData.album)
                        .setDuration(ringData.duration)
                        .autoDuration()
                        .setPlayCount(ringData.playCount)
                        .setUri(ringData.uri)
                        .setIconUri(ringData.iconUri)
                        .build()

                    MusicDownloadHelper.download(
                        requireActivity() as AdBaseActivity<*, *>,
                        musicBean
                    )
                }
                R.id.ll_ring -> {
                    // The tapped ll_ring view is passed along as the view the set-ring action
                    // attaches to.
                    RingActionHelper.showSetRing(
                        requireActivity() as AdBaseActivity<*, *>,
                        view.findViewById<View>(R.id.ll_ring),
                        ringData.uri,
                        ringData.title,
                        ringData.musicId,
                        supportFragmentManager
                    )
                }
                R.id.ll_crbt -> {
                    CrbtHelper.openCrbt(
                        requireActivity(),
                        ringData.musicId
                    )
                }

            }
        }

    }

    override fun initDataObserver() {
        // setList replaces the adapter's data on every emission, so an empty list shows
        // common_empty_layout and no rows.
        mViewModel.downloadList.observe(this) {
            adapter?.let { adapter ->
                if (it.isEmpty()) {
                    adapter.setEmptyView(R.layout.common_empty_layout)
                } else {
                    adapter.removeEmptyView()
                }
                adapter.setList(it)
            }
        }
    }

    /**
     * index is the adapter position, but the player needs the position among playable rows only.
     * For example, with data [A(type 1), B(type 2), C(type 1)], tapping C at index 2 gives the
     * filtered list [A, C], a playIndex of 1 and a playList of [A, C]. The entity argument is used
     * only for the ID extra passed to the player screen.
     */
    private fun playFromPosition(entity: RingDownloadEntity, index: Int) {
        val playList = ArrayList<RingDownloadEntity>()
        val adapterData = this.adapter?.data ?: return
        // 1. 获取点击项
        val clickedItem = adapterData[index] as MultiItemBean
        // 2. 排除类型为 2 的条目
        if (clickedItem.itemType == 2) return
        // 3. 找到点击项在过滤后列表中的位置
        val validAdapterData: List<MultiItemBean> = adapterData.filter {
            (it as MultiItemBean).itemType != 2
        }
        // indexOf compares by equals, so if two rows are equal it returns the first match.
        val playIndex = validAdapterData.indexOf(clickedItem) // 过滤后的索引
        validAdapterData.forEach { item ->
            item.data?.let {
                playList.add(it as RingDownloadEntity)
            }
        }
        playPlaylist(entity, playIndex, playList)
    }

    private fun playPlaylist(currentItem: RingDownloadEntity, index: Int, playList: ArrayList<RingDownloadEntity>) {
        val playListBuilder = Playlist.Builder()
        playList.forEach { item ->
            val musicBean = MusicItem.Builder()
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
            playListBuilder.append(musicBean)
        }
        val playlist = playListBuilder.build()
        // The player gets the whole filtered list together with the filtered index before the
        // player screen is opened.
        playerViewModel.setPlaylist(playlist, index, true)

        // PlayMusicActivity receives the tapped ring's musicId as "ID" and a RING_TYPE of 0.
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
            .putExtra("ID", currentItem.musicId)
            .putExtra("RING_TYPE", 0)
        startActivity(intent)
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This returns true, which pairs with the black title text and black back icon set in
     * initView.
     */
    override fun statusBarIsDark(): Boolean {
        return true
    }
    /**
     * This returns null until initView has created the adapter.
     */
    fun getAdapter(): DownRingAdapter? {
        return adapter
    }
}
