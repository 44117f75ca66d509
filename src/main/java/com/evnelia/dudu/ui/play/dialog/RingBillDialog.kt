/*
 * Bottom sheet that loads a signed-in user's ring bills from the server into a list. Tapping a
 * bill sends the current player item's music id to the server to add it to that bill. The item
 * comes from the PlayMusicViewModel of the host activity, so the sheet sees whatever the player
 * screen set there. A signed-out user gets a toast and the sheet closes at once.
 */
package com.evnelia.dudu.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.FragmentDialogRingBillBinding
import com.evnelia.dudu.repository.bean.ServiceRingBillBean
import com.evnelia.dudu.ui.mine.adapter.BellListAdapter
import com.evnelia.dudu.ui.play.viewmodel.PlayMusicViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hkfycallshow.video.R
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserManager
import unnamed.getRingBell
import unnamed.onFailure
import unnamed.onSuccess

/** Lists the user's ring bills; tapping one adds the ring now playing to it. */
class RingBillDialog : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentDialogRingBillBinding
    private val adapter by lazy { BellListAdapter() }
    /**
     * Scoped to the host activity, so it shares state with other users of that activity's
     * PlayMusicViewModel. It is lazy so it is resolved only once the fragment is attached.
     */
    private val playMusicViewModel by lazy { ViewModelProvider(requireActivity())[PlayMusicViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDialogRingBillBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvCancel.setOnClickListener { dismiss() }
        if (!UserManager.isLogin()) {
            ToastUtil.showShort("请先登录")
            dismiss()
            // Returning here after dismiss skips the list setup and the bill request.
            return
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> addTo(adapter.data[position]) }
        lifecycleScope.launch {
            val bills = getRingBell(hashMapOf())
            // A failed call shows its message. A successful call with a null or empty list shows
            // the bill empty layout instead of rows.
            if (!bills.isSuccess()) ToastUtil.showShort(bills.msg)
            else if (bills.data.isNullOrEmpty()) adapter.setEmptyView(R.layout.common_empty_layout_bill)
            else adapter.setList(bills.data)
        }
    }

    private fun addTo(bill: ServiceRingBillBean) {
        // If no item has been set on the view model, a tap does nothing and the sheet stays open.
        val ring = playMusicViewModel.currentMusicItem() ?: return
        lifecycleScope.launch {
            // Creates a new NetRepository for each tap. The sheet closes only on success. A
            // failure shows its message through onFailure's default toast.
            NetRepository().modifyRingSheet(hashMapOf("id" to bill.id, "ringId" to ring.musicId))
                .onSuccess {
                    ToastUtil.showShort("已添加到铃单")
                    dismiss()
                }.onFailure()
        }
    }
}
