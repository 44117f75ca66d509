/*
 * Shows the user's favorited ringtones in a paged, pull-to-refresh list where each row can be
 * unliked, downloaded, set as a ring, passed to CrbtHelper, or played. The view model's
 * refreshListData and loadMoreListData replace or extend the adapter rows, and the RefreshLayout
 * received in onRefresh or onLoadMore is kept so those observers can stop its spinner. Playback
 * goes through playItemAt, which skips rows of item type 2, builds a Playlist on a fragment-scoped
 * PlayerViewModel and opens PlayMusicActivity. The same player view model drives the play-mode
 * icon, and a FavoriteEvent of type 1 reloads the list.
 */
package com.evnelia.dudu.ui.mine.fragment

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.util.ToastUtil
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentFavoriteRingBinding
import com.evnelia.dudu.event.FavoriteEvent
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.mine.adapter.FavoriteAdapter
import com.evnelia.dudu.ui.mine.viewmodel.FavoriteRingFragmentViewModel
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.util.MusicDownloadHelper
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import org.greenrobot.eventbus.ThreadMode

import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel

import snow.player.audio.MusicItem
import unnamed.CrbtHelper
import unnamed.DensityUtil
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import snow.player.playlist.Playlist
import unnamed.PlayerHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RingActionHelper
import org.greenrobot.eventbus.Subscribe

/**
 * 铃声收藏Fragment
 */
class FavoriteRingFragment : BaseLazyFragment<FavoriteRingFragmentViewModel, FragmentFavoriteRingBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    private var adapter: FavoriteAdapter? = null
    /**
     * Stays null until the user pulls to refresh or load more, so the first lazy load's
     * finishRefresh call does nothing.
     */
    var refreshLayout: RefreshLayout? = null
        private set
    /**
     * Assigned in initView; initDataObserver observes its playMode, so initView must run first or
     * the lateinit access throws.
     */
    private lateinit var playerViewModel: PlayerViewModel

    override fun getLayoutId(): Int = R.layout.fragment_favorite_ring

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {
        // 收藏列表刷新数据
        mViewModel.refreshListData.observe(this) { list ->
            adapter?.apply {
                // An empty result swaps in the shared empty layout, and a later non-empty refresh
                // removes it again before replacing the rows.
                if (list.isEmpty()) {
                    setEmptyView(R.layout.common_empty_layout)
                } else {
                    removeEmptyView()
                }
                setList(list)
            }
            refreshLayout?.finishRefresh()
        }

        // 收藏列表加载更多数据
        mViewModel.loadMoreListData.observe(this) { list ->
            adapter?.addData(list)
            refreshLayout?.finishLoadMore()
        }

        // 播放模式切换
        playerViewModel.playMode.observe(this) { playerMode ->
            when (playerMode) {
                // Each of the three modes gets a grey icon; any other PlayMode leaves the current
                // icon unchanged.
                PlayMode.PLAYLIST_LOOP -> {
                    mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle_grey)
                }
                PlayMode.LOOP -> {
                    mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle_grey)
                }
                PlayMode.SHUFFLE -> {
                    mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random_grey)
                }
                else -> {}
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.refreshData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMoreData()
    }

    override fun initView() {
        // Scoped to this fragment, so the player state lives and dies with this screen's view
        // model store.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)

        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)

        PlayerHelper.bind(requireContext(), playerViewModel)

        mDataBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DensityUtil.dp2px(8))
                    .color(0)
                    .build()
            )
        }

        // The first lambda plays the tapped row from the more-actions dialog; the trailing lambda
        // reloads the list 1000 ms later, posted on the RecyclerView.
        adapter = FavoriteAdapter(mViewModel) { bean, position ->
            RingActionHelper.showMoreDialog(
                true, requireContext(), mDataBinding.recycleView, childFragmentManager, bean,
                true, {
                    playItemAt(position)
                }
            ) {
                mDataBinding.recycleView.postDelayed({
                    mViewModel.refreshData()
                }, 1000L)
            }
        }.also {
            // Only these five view ids reach the child-click listener below.
            it.addChildClickViewIds(
                R.id.ll_like, com.cssq.ad.R.id.ll_download, R.id.ll_ring, R.id.ll_crbt, R.id.ll_play
            )
        }
        mDataBinding.recycleView.adapter = adapter
        adapter?.setOnItemChildClickListener { _, view, position ->
            val ringBean = adapter?.data?.get(position)?.data as RingtoneBean
            when (view.id) {
                // 喜欢
                R.id.ll_like -> {
                    RingActionHelper.toggleCollect(requireActivity() as AdBaseActivity<*, *>, ringBean.id, true)
                    // The row is removed locally right after the toggle call, without reloading
                    // the list.
                    adapter?.data?.removeAt(position)
                    adapter?.notifyItemRemoved(position)
                }
                // 下载
                com.cssq.ad.R.id.ll_download -> {
                    val musicItem = MusicItem.Builder()
                        .setMusicId(ringBean.id)
                        .setTitle(ringBean.musicName)
                        .setArtist(ringBean.singer)
                        .setDescription(ringBean.desc)
                        .setDuration(ringBean.duration.toIntOrNull() ?: 0)
                        .autoDuration()
                        .setPlayCount(ringBean.playCount.toIntOrNull() ?: 0)
                        .setUri(ringBean.url)
                        .setIconUri(ringBean.iconUrl)
                        .build()
                    MusicDownloadHelper.download(requireActivity() as AdBaseActivity<*, *>, musicItem)
                }
                // 设置为....
                R.id.ll_ring -> {
                    RingActionHelper.showSetRing(
                        requireActivity() as AdBaseActivity<*, *>, view.findViewById<View>(R.id.ll_ring),
                        ringBean.url, ringBean.musicName, ringBean.id, childFragmentManager
                    )
                }
                // 设置为彩铃
                R.id.ll_crbt -> {
                    CrbtHelper.openCrbt(requireActivity(), ringBean.id)
                }
                // 播放
                R.id.ll_play -> {
                    playItemAt(position)
                }
            }
        }

        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // 播放模式
        mDataBinding.ivPlayMode.setOnClickListener { _ ->
            when (playerViewModel.playMode.value ?: PlayMode.PLAYLIST_LOOP) {
                PlayMode.PLAYLIST_LOOP -> {
                    playerViewModel.setPlayMode(PlayMode.LOOP)
                    ToastUtil.showLong("单曲循环")
                }
                PlayMode.LOOP -> {
                    playerViewModel.setPlayMode(PlayMode.SHUFFLE)
                    ToastUtil.showLong("列表随机")
                }
                PlayMode.SHUFFLE -> {
                    playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
                    ToastUtil.showLong("列表循环")
                }
                else -> {}
            }
        }
        // 全部播放
        mDataBinding.llPlayAll.setOnClickListener { _ ->
            // 播放
            if (!adapter?.data.isNullOrEmpty()) {
                playItemAt(0)
            }
        }
    }

    /**
     * 点击条目开始播放
     */
    private fun playItemAt(position: Int) {
        val ringList = mutableListOf<RingtoneBean>()
        // Example: rows with item types [1, 2, 1, 1] and a tap at position 3 give a filtered list
        // of three rows. The tapped row's index there is 2, so the playlist starts at its third
        // entry.
        adapter?.data?.let { list ->
            val bean = list[position]
            // item type == 2 的条目不播放
            if (bean.itemType == 2) {
                // Returns from playItemAt itself, so no playlist is built and no activity opens.
                return
            }
            val ringBean = bean.data as RingtoneBean
            // 移除 item type == 2 的数据
            val filterList = list.filter {
                it.itemType != 2
            }
            // The index is taken from the filtered list, not the adapter, because the playlist is
            // built only from rows of other item types.
            val playPosition = filterList.indexOf(bean)
            filterList.forEach {
                // Rows whose data is null are left out of ringList.
                it.data?.let { data -> ringList.add(data as RingtoneBean) }
            }
            playList(ringBean, playPosition, ringList)
        }
    }

    /**
     * 开始播放
     * @param ringBean 铃声实体
     * @param pos 铃声所在位置
     * @param origin 铃声列表
     */
    private fun playList(ringBean: RingtoneBean, pos: Int, origin: MutableList<RingtoneBean>) {
        val playlistBuilder = Playlist.Builder()
        // Items are appended in list order, so pos refers to the same ringtone in the built
        // playlist as in origin.
        origin.map {
            val musicItem = MusicItem
                .Builder()
                .setMusicId(it.id)
                .setTitle(it.musicName)
                .setArtist(it.singer)
                .setDescription(it.desc)
                .setDuration(it.duration.toIntOrNull() ?: 0)
                .autoDuration()
                .setPlayCount(it.playCount.toIntOrNull() ?: 0)
                .setUri(it.url)
                .setIconUri(it.iconUrl)
                .build()
            playlistBuilder.append(musicItem)
        }
        // The whole playlist is replaced on each call, starting at pos.
        playerViewModel.setPlaylist(playlistBuilder.build(), pos, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // The activity receives the chosen ringtone's id under the key "ID".
        intent.putExtra("ID", ringBean.id)
        startActivity(intent)
    }

    /**
     * 接收收藏更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteEvent(event: FavoriteEvent) {
        // Only events of type 1 trigger a reload; all other types are ignored.
        if (event.type == 1) {
            mViewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
