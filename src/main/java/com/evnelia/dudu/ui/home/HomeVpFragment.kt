/*
 * Lists the rings of one ranking type and plays them. The fragment reads its type, shows the view
 * model's pages in a refreshable list, and hands the ring rows to playRingtones on a tap or from
 * the more dialog. playRingtones turns the rings into a playlist, sets it on the player at the
 * given position and opens the player page for that ring. listData replaces the list and moreData
 * appends to it; each ends its matching refresh or load-more state.
 */
package com.evnelia.dudu.ui.home

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.evnelia.dudu.event.RefreshHomeListEvent
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentHomeVpBinding
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.adapter.HomeVpListAdapter
import com.evnelia.dudu.ui.home.viewmodel.HomeVpFragmentViewModel
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PlayerHelper
import unnamed.RingActionHelper

/** Plays the rings from [position] and opens the player page as rings ("RING_TYPE" 0). */
fun Context.playRingtones(playerViewModel: PlayerViewModel, list: List<RingtoneBean>, position: Int) {
    val playlist = Playlist.Builder()
    // Durations and play counts arrive as text, and any value that does not parse as an integer
    // becomes 0.
    list.forEach {
        playlist.append(
            MusicItem.Builder().setMusicId(it.id).setTitle(it.musicName).setArtist(it.singer)
                .setDescription(it.desc).setDuration(it.duration.toIntOrNull() ?: 0).autoDuration()
                .setPlayCount(it.playCount.toIntOrNull() ?: 0).setUri(it.url).setIconUri(it.iconUrl).build()
        )
    }
    playerViewModel.setPlaylist(playlist.build(), position, true)
    // position must lie inside list, because list[position] is read here.
    startActivity(Intent(this, PlayMusicActivity::class.java).putExtra("ID", list[position].id).putExtra("RING_TYPE", 0))
}

/** The rings of one ranking type, paged: pull to refresh, load more; tap plays, more opens the ring actions. */
class HomeVpFragment : BaseLazyFragment<HomeVpFragmentViewModel, FragmentHomeVpBinding>() {
    private lateinit var adapter: HomeVpListAdapter
    /**
     * Created on first use with this fragment as its owner, so it lives as long as the fragment.
     */
    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }

    override fun getLayoutId() = R.layout.fragment_home_vp

    override fun initView() {
        // Set before lazyLoadData's first refresh, because the view model sends type as rankType.
        mViewModel.type = arguments?.getString("type").orEmpty()
        PlayerHelper.bind(requireContext(), playerViewModel)
        adapter = HomeVpListAdapter({ item, position ->
            RingActionHelper.showMoreDialog(
                true, requireContext(), mDataBinding.recyclerView, childFragmentManager, item, item.isCollect, { play(position) },
            )
        }, mViewModel)
        adapter.setOnItemClickListener { _, _, position -> play(position) }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
        mDataBinding.refreshLayout.setOnRefreshListener { mViewModel.refresh() }
        mDataBinding.refreshLayout.setOnLoadMoreListener { mViewModel.loadMore() }
    }

    override fun initDataObserver() {
        mViewModel.listData.observe(this) {
            // An empty first page installs the empty view and still replaces the list.
            if (it.isEmpty()) adapter.setEmptyView(R.layout.common_empty_layout)
            adapter.setList(it)
            mDataBinding.refreshLayout.finishRefresh()
        }
        mViewModel.moreData.observe(this) {
            // An empty next page adds nothing but still ends the load-more state.
            adapter.addData(it)
            mDataBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun lazyLoadData() = mViewModel.refresh()

    override fun regEvent() = true

    /** The home tab's refresh button: its code is the page index + 1, so the rings page is 2 (1 with the call page hidden). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeListEvent(event: RefreshHomeListEvent) {
        // isResumed limits the reload to the page on screen.
        if (isResumed && event.type == if (ProjectConfig.config.hideCallShow()) 1 else 2) mViewModel.refresh()
    }

    /**
     * The start index is the adapter position, applied to the list of rows whose data is a
     * RingtoneBean.
     */
    private fun play(position: Int) =
        requireContext().playRingtones(playerViewModel, adapter.data.map(MultiItemBean::data).filterIsInstance<RingtoneBean>(), position)

    companion object {
        fun newInstance(type: String) = HomeVpFragment().apply { arguments = bundleOf("type" to type) }
    }
}
