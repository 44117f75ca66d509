/*
 * Shows contacts grouped under index letters. initView sets up the toolbar, asks the view model to
 * load the groups, and links the side letter bar to the list's scroll position. initDataObserver
 * receives the groups from firstContacts, fills FirstContactAdapter, and shows either the total
 * count or the shared empty layout. The adapter is attached to the RecyclerView on each emission,
 * so the list shows nothing until the first load returns.
 */
package com.evnelia.dudu.ui.contact.activity

import android.graphics.Color
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityCallContactBinding
import com.evnelia.dudu.ui.contact.adapter.FirstContactAdapter
import com.evnelia.dudu.ui.contact.viewmodel.ContactViewModel

/**
 *
 *  来电联系人页
 */
class CallContactActivity :
    AdBaseActivity<ContactViewModel, ActivityCallContactBinding>() {

    /**
     * Created once on first use and shared by the observer, which fills it, and by the letter bar
     * callback, which searches its data.
     */
    private val adapter by lazy { FirstContactAdapter() }

    override fun getLayoutId(): Int {
       return R.layout.activity_call_contact
    }

    override fun initDataObserver() {
        mViewModel.firstContacts.observe(this) {
            mDataBinding.rcvFirstContact.adapter = adapter
            if (it.isNotEmpty()) {
                adapter.setList(it)
                // The total sums the size of each group's list. For example, groups of 3 and 2
                // give "共有5位联系人".
                mDataBinding.tvNumber.text = "共有${it.sumOf { f -> f.list.size }}位联系人"
                val data = ArrayList<String>()
                it.forEach { f ->
                    if (!data.contains(f.index)){
                        data.add(f.index)
                    }
                }
            } else {
                // An empty result leaves the count text as it was and shows the empty layout
                // instead.
                adapter.setEmptyView(R.layout.common_empty_layout)
            }

        }
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.apply {
            text = "来电联系人"
            setTextColor(Color.BLACK)
        }
        mDataBinding.toolbar.ivBack.apply {
            setOnClickListener {
                onBackPressed()
            }
            setImageResource(com.cssq.base.R.drawable.icon_back_black)
        }
        // Starts the load; the groups arrive through firstContacts in initDataObserver.
        mViewModel.loadFirstContacts()

        // The selected letter's group position in the adapter (none: no scroll).
        mDataBinding.sortView.setOnStrSelectCallBack { index, selectStr ->
            mDataBinding.rcvFirstContact.scrollToPosition(adapter.data.indexOfFirst { it.index == selectStr })
        }

    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

}
