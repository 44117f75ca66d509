/*
 * Search screen. A keyword that is typed, picked from the hot words, or sent with the keyboard's
 * search key goes to SearchViewModel. The paged results come back through listData and fill a ring
 * list that plays on tap. Hot words load only when the intent asks for them (the default) and are
 * hidden once a search starts.
 */
package com.evnelia.dudu.ui.search

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivitySearchBinding
import com.evnelia.dudu.ui.home.playRingtones
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.search.adapter.SearchDiscoveredAdapter
import com.evnelia.dudu.ui.search.viewmodel.SearchViewModel
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlayerHelper

/** Searches rings by keyword (SearchRingCall); before a search the hot words are shown ("showHotWords"). */
class SearchActivity : AdBaseActivity<SearchViewModel, ActivitySearchBinding>() {
    /**
     * Scoped to this activity and bound to the player in initView, before any result can be
     * tapped.
     */
    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    private val resultAdapter = SearchDiscoveredAdapter()
    private val hotAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_name, item)
        }
    }

    override fun getLayoutId() = R.layout.activity_search

    override fun statusBarView(): View = mDataBinding.vStatusBar

    override fun initView() {
        PlayerHelper.bind(this, playerViewModel)
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvSearch.setOnClickListener { search() }
        // Returns true only for the search action, which marks it handled; other editor actions
        // get the default handling.
        mDataBinding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        mDataBinding.rvHot.adapter = hotAdapter
        // The tapped word fills the box first because search() reads the keyword from the box.
        hotAdapter.setOnItemClickListener { _, _, position ->
            mDataBinding.etKeyword.setText(hotAdapter.data[position])
            search()
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = resultAdapter
        // Hands playRingtones the whole current result list and the tapped index.
        resultAdapter.setOnItemClickListener { _, _, position -> playRingtones(playerViewModel, resultAdapter.data, position) }
        // Defaults to true when the extra is absent, so only callers that pass false skip the hot
        // words.
        if (intent.getBooleanExtra("showHotWords", true)) mViewModel.loadHotWords()
    }

    private fun search() {
        val keyword = mDataBinding.etKeyword.text.toString().trim()
        // Whitespace-only input counts as empty: it shows a toast and sends nothing.
        if (keyword.isEmpty()) return ToastUtil.showShort("请输入搜索内容")
        // Nothing shows the hot words again for the rest of this activity.
        mDataBinding.rvHot.visibility = View.GONE
        mViewModel.search(keyword)
    }

    override fun initDataObserver() {
        mViewModel.hotWords.observe(this) { hotAdapter.setList(it) }
        // An empty result sets the empty layout and still clears the rows through setList. Each
        // row's data must be a RingtoneBean, or the cast throws.
        mViewModel.listData.observe(this) { rows ->
            if (rows.isEmpty()) resultAdapter.setEmptyView(R.layout.common_empty_layout)
            resultAdapter.setList(rows.map { it.data as RingtoneBean })
        }
    }

    companion object {
        fun startActivity(context: Context, showHotWords: Boolean) =
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra("showHotWords", showHotWords))

        /**
         * Opens search without hot words.
         */
        fun startSearch(context: Context) = startActivity(context, false)
    }
}
