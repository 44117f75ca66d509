/*
 * Runs the home tab: a horizontal strip of recent ringtone history, a banner pager, a three-column
 * video grid with paging and pull-to-refresh, and an ad slot. lazyLoadData starts the loads, and
 * the observers in initDataObserver react to their results. Some results trigger further loads:
 * tab columns lead to video lists, and rank types lead to ring lists. The grid adapter and
 * videoList are filled together, so the index a tap computes lines up with videoList. The player
 * is bound in initVar, which playHistory depends on, and EventBus events show or hide the ad slot.
 */
package com.evnelia.dudu.ui.hometab

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentHomeTabCallBinding
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.event.AddAdStartFeed
import com.evnelia.dudu.event.RemoveAdStartFeed
import com.evnelia.dudu.repository.bean.VideoBean
import com.evnelia.dudu.ui.callvideo.CallPreviewActivity
import com.evnelia.dudu.ui.callvideo.viewmodel.CallVideoFragmentViewModel
import com.evnelia.dudu.ui.history.activity.HistoryActivity
import com.evnelia.dudu.ui.hometab.adapter.MainBannerAdapter
import com.evnelia.dudu.ui.hometab.adapter.MainRecentlyAdapter
import com.evnelia.dudu.ui.hometab.adapter.MainVideoAdapter
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import android.graphics.Color
import unnamed.PlayerHelper
import unnamed.ViewUtils
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

class HomeTabFragment : AdBaseLazyFragment<CallVideoFragmentViewModel, FragmentHomeTabCallBinding>() {

    /**
     * Scoped to this fragment and bound to PlayerHelper in initVar; playHistory later gives it a
     * new playlist on each tap.
     */
    private val playerViewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }
    private val bannerAdapter: MainBannerAdapter by lazy { MainBannerAdapter() }
    private val recentAdapter: MainRecentlyAdapter by lazy { MainRecentlyAdapter() }
    private val videoAdapter: MainVideoAdapter by lazy { MainVideoAdapter() }

    /**
     * Holds copies of the grid's video-bearing items in load order. CallPreviewActivity gets a
     * copy of it along with an index into it, so it must stay in step with videoAdapter.
     */
    private val videoList: MutableList<VideoBean> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_home_tab_call

    override fun initVar() {
        super.initVar()
        PlayerHelper.bind(requireContext(), playerViewModel)
        ImmersionBar.with(this).statusBarView(com.cssq.ad.R.id.top).init()
    }

    override fun initView() {
        initViews()
    }

    private fun initViews() {
        mDataBinding.llRecently.setOnClickListener {
            startActivity(Intent(requireContext(), HistoryActivity::class.java))
        }

        mDataBinding.rcvRecently.run {
            adapter = recentAdapter
            // The whole current history list goes to playHistory with the tapped position, so the
            // player queue mirrors the strip and starts at the tapped entry.
            recentAdapter.setOnItemClickListener { a, v, pos ->
                val history = a.data[pos] as RingHistoryEntity
                playHistory(history.musicId, pos, recentAdapter.data)
            }
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        mDataBinding.rcvCallList.run {
            adapter = videoAdapter
            // A copy of videoList is passed along with the tapped video's place in it (grid items
            // without a videoBean are not in it), so later additions do not change the list the
            // preview opened with.
            videoAdapter.setOnItemClickListener { a, v, pos ->
                CallPreviewActivity.startActivity(
                    requireContext(),
                    videoAdapter.data.take(pos).count { it.videoBean != null },
                    ArrayList(videoList)
                )
            }
            layoutManager = GridLayoutManager(requireContext(), 3)
        }

        // A pull starts again from page 1 with an empty grid and videoList.
        mDataBinding.refreshLayout.setOnRefreshListener {
            mViewModel.page = 1
            videoList.clear()
            videoAdapter.setList(null)
            mViewModel.loadHotTab()
        }
        mDataBinding.refreshLayout.setOnLoadMoreListener {
            // Loading more calls loadHotTab again without touching page here, so whatever page the
            // view model holds is used and results are appended by the hotVideoList observer.
            mViewModel.loadHotTab()
        }
    }

    /**
     * Builds one MusicItem per history entry in list order, so pos indexes both list and queue.
     * For example, tapping the third entry (pos 2) starts the queue at its third item. A null id
     * is sent as an empty string.
     */
    private fun playHistory(id: String?, pos: Int, list: List<RingHistoryEntity>) {
        val builder = Playlist.Builder()
        list.forEach {
            builder.append(
                MusicItem.Builder().setMusicId(it.musicId).setTitle(it.title).setArtist(it.artist).setAlbum(it.album).setDuration(it.duration)
                    .autoDuration().setPlayCount(it.playCount).setUri(it.uri).setIconUri(it.iconUri).build()
            )
        }

        val queue = builder.build()
        playerViewModel.setPlaylist(queue, pos, true)

        // The playlist is set before the player screen opens, so that screen finds the chosen
        // queue already loaded.
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", id ?: "")
        intent.putExtra("RING_TYPE", 0)
        startActivity(intent)
    }

    /**
     * The host must be an AdBaseActivity, or this cast throws ClassCastException.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)

        // These loads only start requests; their results arrive through the observers registered
        // in initDataObserver.
        mViewModel.loadTab()
        mViewModel.loadRecentlyList()
        mViewModel.loadHotTab()
    }

    override fun initDataObserver() {
        // Every column whose name equals the fixed label triggers loadHotVideos. If none match, no
        // hot videos are loaded and the grid stays empty.
        mViewModel.hotTabCols.observe(this) {
            for (item in it) {
                if (item.name == "最热") {
                    mViewModel.loadHotVideos(item.id)
                }
            }
        }

        mViewModel.tabCols.observe(this) {
            // Only the first tab column is used for the banner videos, and an empty list makes
            // it[0] throw.
            mViewModel.loadVideoList(it[0].id)
        }

        // The adapter and videoList are appended to here; a pull empties both first. videoList
        // keeps just items that carry a videoBean, with both extra fields set to "0".
        mViewModel.hotVideoList.observe(this) { list ->
            videoAdapter.addData(list)
            mDataBinding.refreshLayout.finishRefresh(true)
            mDataBinding.refreshLayout.finishLoadMore()
            for (item in list) {
                item.videoBean?.run {
                    videoList.add(
                        VideoBean(
                            id,
                            title,
                            coverImgUrl,
                            videoUrl,
                            "0",
                            "0",
                            isCollect
                        )
                    )
                }
            }
        }

        // Every new list reconfigures the pager and calls create again, so the banner always shows
        // the latest list in full.
        mViewModel.videoList.observe(this) { banners ->
            mDataBinding.bannerPager.apply {
                setAdapter(bannerAdapter)
                // Passing the fragment lifecycle lets the pager tie its auto-scrolling to this
                // fragment's lifecycle.
                setLifecycleRegistry(this@HomeTabFragment.lifecycle)
                setScrollDuration(320)
                setRoundCorner(10)
                setIndicatorView(mDataBinding.indicator)
                setIndicatorSliderGap(4)
                setIndicatorStyle(0)
                setIndicatorSliderColor(
                    Color.parseColor("#FFDFD0"),
                    Color.parseColor("#F76722")
                )
                setIndicatorSliderWidth(8)
                create(banners)
            }
        }

        mViewModel.recentHistoryData.observe(this) {
            // An empty result adds the shared empty layout rather than clearing the adapter.
            if (it.isNotEmpty()) {
                recentAdapter.setList(it)
            } else {
                recentAdapter.setEmptyView(R.layout.common_empty_layout)
            }
        }

        mViewModel.ringRankTypes.observe(this) {
            // Only the first rank type is used; a null type becomes an empty string.
            mViewModel.loadRingList(it[0].type ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so rank types and the recent strip are
        // fetched again after returning from any other screen.
        refreshData()
        mViewModel.loadRecentlyList()
    }

    private fun refreshData() {
        mViewModel.loadRingRankTypes()
    }

    /**
     * EventBus picks a handler by its event parameter type. They only receive events because
     * regEvent returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // The shared removal flag is cleared before the slot is shown and a feed ad is requested
        // again, so other readers of ProjectConfig see ads as allowed.
        ProjectConfig.removeAdFeed = false
        ViewUtils.show(mDataBinding.flAd)
        adStartFeed(mDataBinding.flAd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        //移除开屏广告通知刷新界面
        ProjectConfig.removeAdFeed = true
        // Only the slot is hidden here; the ad view already placed in it is not removed by this
        // handler.
        ViewUtils.gone(mDataBinding.flAd)
    }

    override fun regEvent(): Boolean = true

    companion object {
        /**
         * Takes no arguments, so a fragment recreated by the system needs nothing restored beyond
         * its own state.
         */
        fun newInstance(): HomeTabFragment = HomeTabFragment()
    }

}
