/*
 * Shows one category of ringtones in a RecyclerView with pull-to-refresh and load-more, and starts
 * playback when an item is tapped. The category id arrives as a fragment argument from newInstance
 * and is copied into the view model in initView. The first refresh runs in lazyLoadData. The view
 * model's listData replaces the adapter contents and ends a refresh, while moreData appends rows
 * and ends a load-more. Playing an item builds a playlist from the rows whose itemType is not 2,
 * passes it to the fragment-scoped PlayerViewModel at the item's index in that filtered list, then
 * opens PlayMusicActivity.
 */
package com.evnelia.dudu.ui.crbt

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentCrbtVpBinding
import com.evnelia.dudu.ui.crbt.adapter.CrbtVpListAdapter
import com.evnelia.dudu.ui.crbt.viewmodel.CrbtVpFragmentViewModel
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.lifecycle.PlayerViewModel
import unnamed.AdHelper
import unnamed.DensityUtil
import snow.player.audio.MusicItem
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.RingActionHelper
import snow.player.playlist.Playlist
import unnamed.PlayerHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CrbtVpFragment : BaseLazyFragment<CrbtVpFragmentViewModel, FragmentCrbtVpBinding>(),
    OnRefreshListener, OnLoadMoreListener {
    private var adapter: CrbtVpListAdapter? = null
    /**
     * Holds the layout from the latest refresh or load-more callback so the observers can finish
     * the matching animation. It stays null until the user first pulls or loads more.
     */
    var refreshLayout: RefreshLayout? = null
        private set

    /**
     * Created on first use and scoped to this fragment; initView binds it through PlayerHelper
     * before any playback can start.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(
            PlayerViewModel::class.java
        )
    }

    private fun playRingtones(id: String?, position: Int, data: List<RingtoneBean>) {
        val playlistBuilder = Playlist.Builder()
        for (item in data) {
            playlistBuilder.append(
                MusicItem.Builder()
                    .setMusicId(item.id)
                    .setTitle(item.musicName)
                    .setArtist(item.singer)
                    .setDescription(item.desc)
                    .setDuration(item.duration.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(item.playCount.toIntOrNull() ?: 0)
                    .setUri(item.url)
                    .setIconUri(item.iconUrl)
                    .build()
            )
        }

        // position must index the playlist built from data, not the adapter, because data holds
        // only the filtered rows.
        playerViewModel.setPlaylist(
            playlistBuilder.build(),
            position,
            true
        )

        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", id ?: "")
        intent.putExtra("RING_TYPE", 1)
        startActivity(intent)
    }

    /**
     * Rows with itemType 2 are ignored here: tapping one does nothing, and they are left out of
     * the playlist.
     */
    private fun playItem(position: Int) {
        val list = ArrayList<RingtoneBean>()
        adapter?.data?.let { data ->
            val item = data[position]
            val type = item.itemType
            if (type != 2) {
                val ringtone = item.data as RingtoneBean
                val itemList = data.filter {
                    it.itemType != 2
                }
                // The index is taken in the filtered list. For example, rows [A, type-2 row, B]
                // with B tapped at adapter position 2 give filtered [A, B] and index 1.
                val index = itemList.indexOf(item)
                itemList.forEachIndexed { ix, bean ->
                    bean.data?.let {
                        list.add(it as RingtoneBean)
                    }

                }
                playRingtones(ringtone.id, index, list)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crbt_vp
    }

    override fun initView() {
        val category = arguments?.getString("id") ?: ""

        // Set before any refresh is requested, so the view model already has the category when
        // lazyLoadData or onRefresh calls it.
        mViewModel.category = category

        PlayerHelper.bind(requireContext(), playerViewModel)

        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        //添加分割线
        mDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(DensityUtil.dp2px(10))
                .color(Color.TRANSPARENT)
                .build()
        )

        // The first callback opens the more-actions dialog, whose play action reuses playItem with
        // the same adapter position. The second shows an ad for the row's id and casts the context
        // to AdBaseActivity, so the host activity must be one.
        adapter = CrbtVpListAdapter({ item, position ->
            RingActionHelper.showMoreDialog(
                false,
                requireContext(),
                mDataBinding.recyclerView,
                childFragmentManager,
                item,
                false,
                { playItem(position) },
            )

        }, {
            AdHelper.showAd(requireContext() as AdBaseActivity<*, *>, it.id, false)
        }, mViewModel)

        mDataBinding.recyclerView.adapter = adapter

        // The id must be registered for the child-click listener below to receive taps on ll_play.
        adapter?.addChildClickViewIds(R.id.ll_play)
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_play -> {
                    playItem(position)
                }
            }
        }

        mDataBinding.refreshView.setEnableLoadMore(true)
        mDataBinding.refreshView.setOnRefreshListener(this)
        mDataBinding.refreshView.setOnLoadMoreListener(this)
    }

    override fun initDataObserver() {

        mViewModel.listData.observe(this) {

            // An empty result shows the empty layout, and setList still replaces the old rows.
            if (it.isEmpty()) {
                adapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                adapter?.removeEmptyView()
            }
            adapter?.setList(it)
            // This is a no-op on the initial lazy load, because refreshLayout is still null then.
            refreshLayout?.finishRefresh()

        }

        mViewModel.moreData.observe(this) {

            // Load-more pages are appended after the current rows rather than replacing them.
            adapter?.addData(it)
            refreshLayout?.finishLoadMore()

        }

    }

    override fun lazyLoadData() {
        mViewModel.refresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMore()
    }


    companion object {
        /**
         * The id is stored under "id", the same key initView reads the category from.
         */
        fun newInstance(id: String): CrbtVpFragment {
            val bundle = Bundle()
            val fragment = CrbtVpFragment()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
