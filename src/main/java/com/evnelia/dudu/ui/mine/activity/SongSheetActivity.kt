/*
 * Shows one ring bill from intent extras and pages its rings through SongSheetActivityViewModel.
 * initView copies the extras into the sheet fields and into the view model's sheetId before the
 * first refresh. The refresh and load-more observers replace or extend the adapter list and stop
 * the matching spinner, and a tap plays the list from the tapped row. An UpdateSongSheetEvent from
 * the editor rewrites the header fields, so both the header and the next edit launch use the new
 * values.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivitySongSheetBinding
import com.evnelia.dudu.event.UpdateSongSheetEvent
import com.evnelia.dudu.ui.home.playRingtones
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.mine.viewmodel.SongSheetActivityViewModel
import com.evnelia.dudu.ui.search.adapter.SearchDiscoveredAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlayerHelper

/** One ring bill: its cover, name, description and rings (tap plays); the edit button opens EditorSongSheetActivity. */
class SongSheetActivity : AdBaseActivity<SongSheetActivityViewModel, ActivitySongSheetBinding>() {
    /**
     * Scoped to this activity by ViewModelProvider(this) and created on first use.
     */
    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    private val adapter = SearchDiscoveredAdapter()
    private var sheetName = ""
    private var sheetUrl = ""
    private var sheetDesc = ""

    override fun getLayoutId() = R.layout.activity_song_sheet

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun regEvent() = true

    override fun initView() {
        mViewModel.sheetId = intent.getStringExtra("id").orEmpty()
        // orEmpty turns a missing extra into an empty string.
        sheetName = intent.getStringExtra("title").orEmpty()
        sheetUrl = intent.getStringExtra("headUrl").orEmpty()
        sheetDesc = intent.getStringExtra("desc").orEmpty()
        showSheet()
        PlayerHelper.bind(this, playerViewModel)
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_black)
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.toolbar.tvTitle.setTextColor(Color.BLACK)
        mDataBinding.toolbar.tvTitle.text = "铃单"
        mDataBinding.tvEdit.setOnClickListener {
            EditorSongSheetActivity.startActivity(this, mViewModel.sheetId, sheetName, sheetUrl, sheetDesc)
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        // playRingtones gets the adapter's whole current list plus the index, not just the tapped
        // ring.
        adapter.setOnItemClickListener { _, _, position -> playRingtones(playerViewModel, adapter.data, position) }
        mDataBinding.refreshLayout.setOnRefreshListener { mViewModel.refresh() }
        mDataBinding.refreshLayout.setOnLoadMoreListener { mViewModel.loadMore() }
        mViewModel.refresh()
    }

    private fun showSheet() {
        mDataBinding.tvName.text = sheetName
        mDataBinding.tvDesc.text = sheetDesc
        // The app logo shows as the placeholder until the cover loads.
        Glide.with(this).load(sheetUrl).placeholder(R.drawable.icon_app_logo).into(mDataBinding.ivCover)
    }

    override fun initDataObserver() {
        mViewModel.listData.observe(this) { rows ->
            if (rows.isEmpty()) adapter.setEmptyView(R.layout.common_empty_layout)
            // An empty first page installs common_empty_layout as the adapter's empty view. Each
            // row's data must be a RingtoneBean or the cast throws ClassCastException. setList
            // replaces the whole list, for example after pull-to-refresh.
            adapter.setList(rows.map { it.data as RingtoneBean })
            mDataBinding.refreshLayout.finishRefresh()
        }
        // addData appends the next page after the rows already shown, then the load-more spinner
        // is stopped.
        mViewModel.moreData.observe(this) { rows ->
            adapter.addData(rows.map { it.data as RingtoneBean })
            mDataBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread, where it may touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSongSheetEvent(event: UpdateSongSheetEvent) {
        sheetName = event.name
        sheetDesc = event.desc
        sheetUrl = event.url
        showSheet()
    }

    companion object {
        /**
         * The extra keys must match the ones initView reads: id, title, headUrl and desc.
         */
        fun startActivity(context: Context, id: String, title: String, headUrl: String, desc: String) {
            context.startActivity(
                Intent(context, SongSheetActivity::class.java).putExtra("id", id).putExtra("title", title)
                    .putExtra("headUrl", headUrl).putExtra("desc", desc)
            )
        }
    }
}
