/*
 * Shows ring bills from the view model in a list and lets the user add one or open one. The list
 * reloads each time the fragment resumes rather than in lazyLoadData, and the observer swaps the
 * adapter data. One button serves both to add and to log in: its label and its click path both
 * follow UserManager's login state.
 */
package com.evnelia.dudu.ui.mine.fragment

import android.content.Intent
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentRingBillBinding
import com.evnelia.dudu.repository.bean.ServiceRingBillBean
import com.evnelia.dudu.ui.login.activity.SmsLoginActivity
import com.evnelia.dudu.ui.mine.activity.SongSheetActivity
import com.evnelia.dudu.ui.mine.adapter.BellListAdapter
import com.evnelia.dudu.ui.mine.viewmodel.MyRingBillFragmentViewModel
import unnamed.AdHelper
import unnamed.UserManager

class MyRingBillFragment : BaseLazyFragment<MyRingBillFragmentViewModel, FragmentRingBillBinding>() {

    private val bellListAdapter by lazy { BellListAdapter() }


    override fun getLayoutId() = R.layout.fragment_ring_bill

    /**
     * An empty result installs the bill-specific empty layout and still calls setList, which
     * clears rows shown before.
     */
    override fun initDataObserver() {
        mViewModel.getRingBillList().observe(this) { it ->
            if(it.isNotEmpty()){
                bellListAdapter.setList(it)
            }else{
                bellListAdapter.setEmptyView(R.layout.common_empty_layout_bill)
                bellListAdapter.setList(it)
            }
        }
    }

    override fun initView() {

        mDataBinding.button.setOnClickListener {
            addRingBill()
        }
        if (!UserManager.isLogin()) {

            mDataBinding.button.text = "去登录"
        }else{
            mDataBinding.button.text = "添加"
        }

        mDataBinding.recyclerView.adapter = bellListAdapter
        // A null title, cover URL or description is passed as an empty string, and the id is
        // passed unchanged.
        bellListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: ServiceRingBillBean = adapter.data[position] as ServiceRingBillBean
            // 打开铃声单页
            SongSheetActivity.startActivity(
                requireContext(),bean.id,bean.title?:"",bean.headUrl?:"",bean.desc?:""
            )
        }
    }

    /**
     * Acts only while resumed. Logged-in users see a reward ad, and the bill is created from its
     * callback. Other users are sent to SMS login.
     */
    fun addRingBill() {
        if (isResumed){
            if (UserManager.isLogin()) {
                requireActivity().let {
                    AdHelper.showRewardAd(it as AdBaseActivity<*, *>) {
                        mViewModel.createRingBill(it)
                    }
                }
            }else{
                startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
            }
        }
    }

    /**
     * Loading happens in onResume instead.
     */
    override fun lazyLoadData() {
    }

    /**
     * Reloading and relabeling here keeps the list and button current after the user returns from
     * SMS login or the song sheet screen.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadRingBills()

        if (!UserManager.isLogin()) {

            mDataBinding.button.text = "去登录"
        }else{
            mDataBinding.button.text = "添加"
        }


    }

}
