/*
 * Shows the ringtone home tab: a three-column grid of hot recommendations and a discovered list,
 * both filled from CallVideoFragmentViewModel live data once lazyLoadData starts the loads.
 * Tapping an item in either list turns that whole list into a player playlist and starts it at the
 * tapped position through the fragment-scoped PlayerViewModel. It then opens PlayMusicActivity
 * with the item's id. Entry rows and the search bar open other screens. EventBus handlers hide the
 * feed ad container and store a flag in ProjectConfig, and a refresh event with type 1 reloads
 * both lists.
 */
package com.evnelia.dudu.ui.callvideo

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentCallVideoBinding
import com.evnelia.dudu.event.AddAdStartFeed
import com.evnelia.dudu.event.RefreshHomeListEvent
import com.evnelia.dudu.event.RemoveAdStartFeed
import com.evnelia.dudu.repository.bean.RingRecommendItemBean
import com.evnelia.dudu.ui.callvideo.viewmodel.CallVideoFragmentViewModel
import com.evnelia.dudu.ui.contact.adapter.TabHotRecommendAdapter
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.mine.activity.LocalRingActivity
import com.evnelia.dudu.ui.mine.activity.MyRingBillActivity
import com.evnelia.dudu.ui.mine.activity.RingAndCrbtActivity
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.ui.search.SearchActivity
import com.evnelia.dudu.ui.search.adapter.SearchDiscoveredAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.PlayerHelper
import snow.player.audio.MusicItem

class CallVideoFragment :
        AdBaseLazyFragment<CallVideoFragmentViewModel, FragmentCallVideoBinding>() {
    companion object {
        fun newInstance() = CallVideoFragment()
    }

    /**
     * Created in initView and read later by playRingtone and the observers; while null, a click
     * builds an empty playlist and an observed result is dropped.
     */
    private var hotRecommendAdapter: TabHotRecommendAdapter? = null
    private var discoveredAdapter: SearchDiscoveredAdapter? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, which
     * is the PlayerHelper.bind call in initView.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).statusBarView(mDataBinding.vStatusBar).init()

        PlayerHelper.bind(requireContext(), playerViewModel)

        with(mDataBinding.recyclerHot) {
            hotRecommendAdapter = TabHotRecommendAdapter().apply {
                // Hot items pass isRecommend = true, so playRingtone builds the playlist from the
                // hot adapter's RingRecommendItemBean fields.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as RingRecommendItemBean
                    playRingtone(item.id, position, true)
                }
            }
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = hotRecommendAdapter
        }

        mDataBinding.recyclerDiscovered.apply {
            discoveredAdapter = SearchDiscoveredAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as RingtoneBean
                    playRingtone(item.id, position)
                }
            }
            adapter = discoveredAdapter
        }

        mDataBinding.tvHotMore.setOnClickListener {
            val intent = Intent(requireContext(), RingAndCrbtActivity::class.java)
            intent.putExtra("title", "热门铃声")
            intent.putExtra("fromTab", true)
            startActivity(intent)
        }

        mDataBinding.llSearch.setOnClickListener {
            SearchActivity.startActivity(requireContext(), true)
        }
        setupEntryClicks()
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Builds the playlist from every item of the clicked list, not just the tapped one, so
     * position must index into that same adapter's data. For example, tapping the third hot item
     * passes position 2, and playback starts at the third MusicItem. The id parameter is used only
     * for the ID extra sent to PlayMusicActivity, and null is sent as an empty string.
     */
    private fun playRingtone(id: String?, position: Int, isRecommend: Boolean = false) {
        val playlistBuilder = Playlist.Builder()
        if (!isRecommend) {
            val list = discoveredAdapter?.data ?: emptyList()
            list.forEach { bean ->
                val musicId = bean.id
                val musicName = bean.musicName
                val singer = bean.singer
                val desc = bean.desc
                // Duration text that is empty or not numeric becomes 0, so "185" gives 185 and ""
                // gives 0; play count is parsed the same way.
                val duration = bean.duration.toIntOrNull() ?: 0
                val url = bean.url
                val iconUrl = bean.iconUrl
                val music =
                    MusicItem.Builder().setMusicId(musicId).setTitle(musicName)
                        .setArtist(singer).setDescription(desc).setDuration(duration)
                        .autoDuration()
                        .setPlayCount((bean.playCount.toIntOrNull() ?: 0))
                        .setUri(url)
                        .setIconUri(iconUrl)
                        .build()
                playlistBuilder.append(music)
            }
            val set = playlistBuilder.build()
            playerViewModel.setPlaylist(set, position, true)
            startActivity(Intent(requireContext(), PlayMusicActivity::class.java).apply {
                putExtra("ID", id ?: "")
            })
        } else {
            val list = hotRecommendAdapter?.data ?: emptyList()
            list.forEach { bean ->
                val id = bean.id ?: ""  // 处理 id 为空的情况
                val title = bean.title ?: ""  // 处理 title 为空的情况
                val singer = bean.singer ?: ""  // 处理 singer 为空的情况
                val aword = bean.aword ?: ""  // 处理 aword 为空的情况
                val duration =
                        bean.duration?.toIntOrNull() ?: 0  // duration 为空则为 0
                val audiourl = bean.audiourl ?: ""  // 处理 audiourl 为空的情况
                val imgurl = bean.imgurl ?: ""  // 处理 imgurl 为空的情况

                val musicItem = MusicItem.Builder()
                        .setMusicId(id)
                        .setTitle(title)
                        .setArtist(singer)
                        .setDescription(aword)
                        .setDuration(duration)
                        .autoDuration()
                        .setPlayCount((bean.listencount?.toIntOrNull() ?: 0))
                        .setUri(audiourl)
                        .setIconUri(imgurl)
                        .build()

                playlistBuilder.append(musicItem)
            }
            val set = playlistBuilder.build()
            playerViewModel.setPlaylist(set, position, true)
            startActivity(Intent(requireContext(), PlayMusicActivity::class.java).apply {
                putExtra("ID", id ?: "")
            })
        }
    }

    override fun initDataObserver() {
        // Each emission replaces the whole adapter list; the hot list takes the data field of the
        // response.
        mViewModel.discoveredRings.observe(this) { result ->
            discoveredAdapter?.setList(result)
        }
        mViewModel.hotRecommendList.observe(this) { response ->
            hotRecommendAdapter?.setList(response.data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_video
    }

    /**
     * Starts the discovered, list and hot loads, then asks the host activity to show its feed ad
     * in flAdContainer. The cast assumes the host is an AdBaseActivity and throws if it is not.
     */
    override fun lazyLoadData() {
        mViewModel.loadSearchDiscovered()
        mViewModel.loadList()
        mViewModel.loadHotRecommendList()

        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAdContainer)
    }


    /**
     * 移除开屏原生广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Both ad events hide the container; they differ only in the removeAdFeed value they
        // store, false here and true in onRemoveAdStartFeedEvent.
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAdContainer.visibility = View.GONE
    }

    /** The home tab's refresh button on this page (code 1 while the call page is shown). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeListEvent(event: RefreshHomeListEvent) {
        // Reloads only when the event has type 1 and call show is not hidden by the config;
        // loadList is not run again here.
        if (event.type == 1 && !ProjectConfig.config.hideCallShow()) {
            mViewModel.loadSearchDiscovered()
            mViewModel.loadHotRecommendList()
        }
    }

    /**
     * Unlike the hot-more button, the heart ring entry sends a title without the fromTab extra, so
     * RingAndCrbtActivity gets whatever default it uses for that key.
     */
    fun setupEntryClicks() {
        mDataBinding.llMyRingBill.setOnClickListener {
            startActivity(Intent(requireContext(), MyRingBillActivity::class.java))
        }
        mDataBinding.llLocalRing.setOnClickListener {
            startActivity(Intent(requireContext(), LocalRingActivity::class.java))
        }
        mDataBinding.llHeartRing.setOnClickListener {
            val intent = Intent(requireContext(), RingAndCrbtActivity::class.java)
            intent.putExtra("title", "心动彩铃")
            startActivity(intent)
        }
    }


    /**
     * 移除开屏原生广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAdContainer.visibility = View.GONE
    }


}
