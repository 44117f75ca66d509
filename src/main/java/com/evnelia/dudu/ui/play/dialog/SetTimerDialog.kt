/*
 * Dialog that binds a PlayerViewModel to the player through PlayerHelper. It lets the user start a
 * sleep timer of 10, 20, 30 or 60 minutes, or cancel the timer. Every choice closes the dialog.
 */
package com.evnelia.dudu.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.FragmentDialogSetTimerBinding
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlayerHelper

/** Timed stop: playback pauses after the chosen number of minutes. */
class SetTimerDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogSetTimerBinding.inflate(inflater, container, false)
        // Scoped to this dialog, so it lives only as long as the dialog does. It is bound again
        // each time the view is created.
        val playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        PlayerHelper.bind(requireContext(), playerViewModel)
        mapOf(binding.tv10 to 10, binding.tv20 to 20, binding.tv30 to 30, binding.tv60 to 60).forEach { (tv, minutes) ->
            tv.setOnClickListener {
                // Converts minutes to milliseconds: 30 becomes 30 × 60,000 = 1,800,000 ms.
                playerViewModel.startSleepTimer(minutes * 60_000L)
                ToastUtil.showShort("${minutes}分钟后停止播放")
                dismiss()
            }
        }
        binding.tvClose.setOnClickListener {
            playerViewModel.cancelSleepTimer()
            dismiss()
        }
        return binding.root
    }
}
