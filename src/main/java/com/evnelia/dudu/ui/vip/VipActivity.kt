/*
 * Lists VIP combos from VipViewModel and tracks the highlighted one by its position in selected.
 * The two pay buttons send that combo's id to the view model with the chosen channel. The
 * payResult text is shown both in tvPayStatus and as a toast.
 */
package com.evnelia.dudu.ui.vip

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.ActivityVipBinding
import com.evnelia.dudu.databinding.ItemVipBinding
import com.evnelia.dudu.repository.bean.VipComboModel
import com.hkfycallshow.video.R

/** The VIP combos; the chosen one is paid by Alipay or WeChat. */
class VipActivity : AdBaseActivity<VipViewModel, ActivityVipBinding>() {
    /**
     * Adapter position of the chosen combo. It starts at 0, so the first combo counts as chosen
     * before any tap.
     */
    private var selected = 0

    private val adapter = object : BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip) {
        override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: VipComboModel) {
            holder.dataBinding?.apply {
                tvTitle.text = item.title
                tvPrice.text = "¥${item.price}"
                tvDesc.text = item.desc
                // Only the row at position selected gets the pink background; every other row is
                // white.
                root.setBackgroundColor(if (holder.layoutPosition == selected) Color.parseColor("#FFE3E8") else Color.WHITE)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_vip

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "开通会员"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            // Redraws every row so the old highlight clears and the new one appears.
            adapter.notifyDataSetChanged()
        }
        mDataBinding.tvPayAli.setOnClickListener { buy(true) }
        mDataBinding.tvPayWechat.setOnClickListener { buy(false) }
        // Combos load once, when the view is set up.
        mViewModel.loadCombos()
    }

    private fun buy(ali: Boolean) {
        // If the combos have not loaded or selected is past the list, getOrNull gives null and
        // nothing is bought.
        adapter.data.getOrNull(selected)?.let { mViewModel.buy(it.id, ali) }
    }

    override fun initDataObserver() {
        mViewModel.combos.observe(this) { adapter.setList(it) }
        mViewModel.payResult.observe(this) {
            mDataBinding.tvPayStatus.text = it
            ToastUtil.showShort(it)
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
