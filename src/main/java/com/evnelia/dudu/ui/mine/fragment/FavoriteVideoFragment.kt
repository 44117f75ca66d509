/*
 * Shows favorited videos in a three-column grid with pull-to-refresh and load-more, and opens a
 * preview of the tapped video. A refresh or load-more gesture stores its RefreshLayout and asks
 * the view model for data. Two LiveData observers then replace or append the adapter list and stop
 * the matching animation. A full reload comes from the first lazy load, a pull-to-refresh, or any
 * FavoriteEvent of type 2.
 */
package com.evnelia.dudu.ui.mine.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cssq.base.base.BaseLazyFragment
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentFavoriteVideoBinding
import com.evnelia.dudu.event.FavoriteEvent
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.VideoBean
import com.evnelia.dudu.ui.callvideo.CallPreviewActivity
import com.evnelia.dudu.ui.mine.adapter.FavoriteVideoAdapter
import com.evnelia.dudu.ui.mine.viewmodel.FavoriteVideoFragmentViewModel
import com.evnelia.dudu.view.decoration.GridDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.DensityUtil
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.PlayerHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FavoriteVideoFragment : BaseLazyFragment<FavoriteVideoFragmentViewModel, FragmentFavoriteVideoBinding>() ,OnRefreshListener,OnLoadMoreListener{
    /**
     * Stays null until initView attaches it. The observers and the click setup use ?. so they do
     * nothing before then.
     */
    private var adapter: FavoriteVideoAdapter? = null
    private lateinit var playerViewModel: PlayerViewModel
    /**
     * Holds the layout from the latest refresh or load-more gesture so the observers can stop its
     * animation. After a lazy load with no gesture it is still null, and finishRefresh is then
     * simply skipped.
     */
    var refreshLayout: RefreshLayout? = null
        private set



    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMore()
    }

    override fun initDataObserver() {
        // A full list replaces the adapter data. An empty list also installs the shared empty
        // layout, and a non-empty one removes it first.
        mViewModel.getVideoListData().observe(this) {
            if(it.isEmpty()){
                adapter?.setEmptyView(R.layout.common_empty_layout)
            }else{
                adapter?.removeEmptyView()
            }
            adapter?.setList(it)
            refreshLayout?.finishRefresh()
        }
        // Pages from loadMore are appended after the current items instead of replacing them.
        mViewModel.getMoreVideoListData().observe(this) {
            adapter?.addData(it)
            refreshLayout?.finishLoadMore()
        }

    }

    override fun initView() {


        playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        requireContext().let {
            PlayerHelper.bind(it,playerViewModel)
        }
        mDataBinding.apply {
            recyclerView.apply {
                val layoutManager = GridLayoutManager(requireContext(), 3).also {
                    this.layoutManager = it
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // category headers take the full row
                            return when (adapter?.getItemViewType(position)) {
                                2 -> 3
                                else -> 1
                            }
                        }

                    }
                }
                // The decoration gets the same column count, 3, as the layout manager, plus 9 dp
                // and 10 dp spacings converted to pixels.
                addItemDecoration(
                    GridDividerItemDecoration(
                        3,
                        DensityUtil.dp2px(9),
                        DensityUtil.dp2px(10)
                    )
                )
            }.also {
                adapter = FavoriteVideoAdapter(mViewModel).also { adapter ->
                    it.adapter = adapter
                }
            }
            refreshLayout.setEnableRefresh(true) //是否启用下拉刷新功能
            refreshLayout.setOnRefreshListener(this@FavoriteVideoFragment) //刷新监听器
            refreshLayout.setOnLoadMoreListener(this@FavoriteVideoFragment)
            // Taps on type-2 items are ignored. For a video, the preview gets only the non-type-2
            // items and the tapped item's index among them. For data [header, v1, v2, header, v3]
            // and a tap at position 4, the list is [v1, v2, v3] and currentIndex is 2, since
            // indexOf returns the first equal item.
            adapter?.setOnItemClickListener { adapter, view, i ->
                val list = adapter.data as List<MultiItemBean>
                val itemData = adapter.data[i] as MultiItemBean
                if (itemData.itemType != 2) {
                    val page = list.filter {
                        it.itemType != 2
                    }
                    val currentIndex = page.indexOf(itemData)
                    // The cast requires the data of every non-type-2 item to be a VideoBean.
                    val videos = page.map {
                        it.data as VideoBean
                    }

                    CallPreviewActivity.startActivity(requireContext(), currentIndex, ArrayList(videos))
                }
            }

        }

    }

    override fun getLayoutId() = R.layout.fragment_favorite_video

    /**
     * The first load goes through refresh, so it reaches the same full-list observer as a
     * pull-to-refresh.
     */
    override fun lazyLoadData() {
        mViewModel.refresh()
    }

    override fun regEvent() = true

    /**
     * EventBus delivers this on the main thread, so the refresh and the adapter update run on the
     * UI thread. Events of any type other than 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteEvent(event: FavoriteEvent){
        if (event.type == 2){
            mViewModel.refresh()
        }
    }

}
