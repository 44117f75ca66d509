/*
 * Shows ring history rows for the id passed in the fragment's arguments, with data paged through
 * the view model and shown in a recycler view inside a refresh layout. Pull-to-refresh goes to the
 * view model, and its LiveData observers push the rows into the adapter and end the refresh
 * animation. Row buttons toggle collect, download, set a ring, open crbt or play. Playing turns
 * every row whose itemType is not 2 into a Playlist and opens the player screen. EventBus events
 * trigger a refresh or reset the view model; an AddAdStartFeed event only marks a reload, which
 * the next onResume carries out.
 */
package com.evnelia.dudu.ui.history.child

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentRingHistoryBinding
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.event.AddAdStartFeed
import com.evnelia.dudu.event.RefreshHistoryListEvent
import com.evnelia.dudu.event.RemoveAdStartFeed
import com.evnelia.dudu.ui.history.adapter.HistoryRingListAdapter
import com.evnelia.dudu.ui.history.viewmodel.RingHistoryFragmentViewModel
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.util.MusicDownloadHelper
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.CrbtHelper
import unnamed.DensityUtil
import org.greenrobot.eventbus.Subscribe
import unnamed.RingHistoryRepository
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.PlayerHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.RingActionHelper
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

//<editor-fold defaultstate="collapsed" desc="mark">
/**
 * 历史列表
 */
//</editor-fold>
class RingHistoryFragment :
    BaseLazyFragment<RingHistoryFragmentViewModel, FragmentRingHistoryBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Holds the layout from the latest onRefresh or onLoadMore so the observers can finish its
     * animation; it stays null until the first callback, so the first load from lazyLoadData
     * finishes nothing.
     */
    var refreshLayout: RefreshLayout? = null
        private set
    private var adapter: HistoryRingListAdapter? = null

    /**
     * Scoped to this fragment by ViewModelProvider(this) and created lazily, first by
     * PlayerHelper.bind in initView.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    /**
     * Set by onAddAdStartFeedEvent and cleared by the next onResume, so one event causes at most
     * one reload.
     */
    private var needsReload = false

    companion object {
        /**
         * The id is stored under the key "id", which initView reads back and passes to the view
         * model.
         */
        fun newInstance(id: String): RingHistoryFragment {
            return RingHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    /**
     * The row is removed from the adapter only after the repository delete returns inside the
     * lifecycle coroutine, so the list never drops a row before the delete is done.
     */
    private fun deleteHistory(ringInfo: RingHistoryEntity, index: Int) {
        lifecycleScope.launch {
            RingHistoryRepository.delete(ringInfo)
            adapter?.data?.removeAt(index)
            adapter?.notifyItemRemoved(index)
            ToastUtil.showShort("删除成功")
        }
    }

    /**
     * Rows of itemType 2 can't be played and are left out of the playlist. The start index is
     * counted among the remaining rows: for rows [A, type-2, B, C], tapping C at position 3 gives
     * the list [A, B, C] and realPosition 2.
     */
    private fun playItem(position: Int) {
        val entities = mutableListOf<RingHistoryEntity>()
        adapter?.data?.let {
            val currentItem = it[position]
            // Because let is inline, this return leaves playItem itself, so tapping a type-2 row
            // does nothing.
            if (currentItem.itemType == 2) return
            var currentEntity = currentItem.data as RingHistoryEntity
            val listData = it.filter { item ->
                item.itemType != 2
            }
            val realPosition = listData.indexOf(currentItem)
            // Only rows with non-null data become entities, in the same order as listData, so
            // realPosition refers to the same song.
            listData.forEach { item ->
                item.data?.let { entity ->
                    entities.add(entity as RingHistoryEntity)
                }
            }
            playEntities(currentEntity,realPosition, entities)
        }
    }

    private fun playEntities(currentEntity:RingHistoryEntity,position: Int, entities: List<RingHistoryEntity>) {
        // Each entity becomes one MusicItem in list order, which keeps the position passed in
        // aligned with the built playlist.
        val builder = Playlist.Builder()
        entities.forEach {
            val id: String = it.musicId
            val name: String? = it.title
            val singer: String? = it.artist
            val album: String? = it.album
            val duration: Int = it.duration
            val path: String = it.uri
            val coverPath: String? = it.iconUri
            builder.append(
                MusicItem.Builder()
                    .setMusicId(id)           // 音乐 id
                    .setTitle(name)         // 音乐名
                    .setArtist(singer)       // 艺术家
                    .setAlbum(album)        // 专辑
                    .setDuration(duration)     // 音乐时长
                    .autoDuration()
                    .setPlayCount(it.playCount)     // 播放数
                    .setUri(path)         // 音乐资源文件路径
                    .setIconUri(coverPath)    // 封面
                    .build()
            )
        }
        val collection = builder.build()
        // The playlist is handed to the player before the activity starts, so PlayMusicActivity
        // opens with the queue already set.
        playerViewModel.setPlaylist(collection, position, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // PlayMusicActivity receives the tapped song's musicId and a RING_TYPE of 0.
        intent.putExtra("ID", currentEntity.musicId)
        intent.putExtra("RING_TYPE", 0)
        startActivity(intent)
    }

    /**
     * Only stores the layout and asks for data; the result arrives through the listData observer
     * in initDataObserver.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMore()
    }

    override fun initDataObserver() {
        // A full result replaces every row and switches the common empty layout on or off,
        // depending on whether the list is empty.
        mViewModel.listData.observe(this) {
            if (it.isEmpty()) {
                adapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                adapter?.removeEmptyView()
            }
            adapter?.setList(it)
            refreshLayout?.finishRefresh()
        }

        // Paged results are appended to the end of the current rows.
        mViewModel.moreListData.observe(this) {
            adapter?.addData(it)
            refreshLayout?.finishLoadMore()
        }
    }

    override fun initView() {
        val id = arguments?.getString("id") ?: ""
        mViewModel.setId(id)

        PlayerHelper.bind(requireContext(), playerViewModel)

        with((mDataBinding)) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DensityUtil.dp2px(10)).color(0).build()
            )

            // The first lambda handles a row's more action: it wraps the entity in a RingtoneBean,
            // and the dialog's play and delete callbacks reuse the position that the adapter
            // passed in.
            adapter = HistoryRingListAdapter({ item, position ->
                val ringtoneBean = RingtoneBean(
                    item.musicId,
                    item.uri,
                    item.iconUri,
                    item.title,
                    item.artist,
                    item.duration.toString(),
                    item.playCount.toString(),
                    item.album,
                    false,
                    item
                )
                RingActionHelper.showMoreDialog(
                    false,
                    requireContext(),
                    recyclerView,
                    childFragmentManager,
                    ringtoneBean,
                    item.isCollected == 1,
                    {
                            playItem(position)
                        },
                    true,
                    {
                        deleteHistory(item, position)
                    })
            }, mViewModel)
            // Only these child view ids reach setOnItemChildClickListener below.
            adapter?.addChildClickViewIds(
                R.id.ll_like,
                com.cssq.ad.R.id.ll_download,
                R.id.ll_ring,
                R.id.ll_crbt,
                R.id.ll_play
            )
            recyclerView.adapter = adapter
            adapter?.setOnItemChildClickListener { _, view, position ->
                val bean = this@RingHistoryFragment.adapter?.data?.get(position)?.data as RingHistoryEntity
                when (view.id) {
                    R.id.ll_like -> {
                        // The current collected state is passed in, then the local flag is flipped
                        // and the row redrawn at once, without waiting for the result of
                        // toggleCollect.
                        RingActionHelper.toggleCollect(
                            requireActivity() as AdBaseActivity<*,*>,
                            bean.musicId,
                            bean.isCollected == 1
                        )
                        bean.isCollected = if (bean.isCollected == 1) 0 else 1
                        this@RingHistoryFragment.adapter?.notifyItemChanged(position)
                    }

                    com.cssq.ad.R.id.ll_download -> {
                        // Builds the same MusicItem fields as playEntities, but for this one row,
                        // for the download helper.
                        val musicItem = MusicItem.Builder().setMusicId(bean.musicId).setTitle(bean.title)
                            .setArtist(bean.artist).setAlbum(bean.album).setDuration(bean.duration).autoDuration()
                            .setPlayCount(bean.playCount).setUri(bean.uri).setIconUri(bean.iconUri).build()
                        MusicDownloadHelper.download(
                            requireActivity() as AdBaseActivity<*,*>,
                            musicItem
                        )
                    }

                    R.id.ll_ring -> {
                        RingActionHelper.showSetRing(
                            requireActivity() as AdBaseActivity<*,*>,
                            view.findViewById<View>(R.id.ll_ring),
                            bean.uri,
                            bean.title,
                            bean.musicId,childFragmentManager
                        )
                    }

                    R.id.ll_crbt -> {
                        CrbtHelper.openCrbt(requireActivity(), bean.musicId)
                    }

                    R.id.ll_play -> {
                        playItem(position)
                    }
                }
            }
        }
        // Only pull-to-refresh is wired to this layout; load-more is turned off, so onLoadMore
        // isn't triggered from it here.
        mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
        mDataBinding.smartRefreshLayout.setOnRefreshListener(this)
    }

    override fun lazyLoadData() {
        // The first load runs when the lazy fragment first becomes visible.
        mViewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHistoryListEvent(event: RefreshHistoryListEvent) {
        // Only type 0 events are handled; autoRefresh animates the layout and calls onRefresh,
        // which records the layout so the observer can finish it.
        if (event.type == 0) {
            mDataBinding.smartRefreshLayout.autoRefresh()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the global ad-feed flag, resets the view model and redraws the current rows,
        // without fetching again.
        ProjectConfig.removeAdFeed = true
        mViewModel.reset()
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reset then refresh reloads the list on return to the screen after an AddAdStartFeed
        // event.
        if (needsReload){
            needsReload = false
            mViewModel.reset()
            mViewModel.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the global flag at once, but the list reloads only at the next onResume.
        ProjectConfig.removeAdFeed = false
        needsReload = true
    }


    override fun regEvent() = true
    override fun getLayoutId() = R.layout.fragment_ring_history
}
