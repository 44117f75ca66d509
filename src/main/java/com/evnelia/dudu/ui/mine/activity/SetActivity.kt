/*
 * Settings screen for account actions, cache clearing, the CD sound option and playback options.
 * The PlayerViewModel is created lazily and bound to the player in initView. Click handlers change
 * the player state, while the play-mode and sleep-timer switches are driven only by its LiveData
 * in initDataObserver. onResume refreshes the CD sound switch and the login-dependent views each
 * time the screen becomes visible, and any value on exitData closes the screen.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivitySetBinding
import com.evnelia.dudu.ui.mine.viewmodel.SetActivityViewModel
import com.evnelia.dudu.ui.play.dialog.SetTimerDialog
import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.AppSettings
import unnamed.DialogHelper
import unnamed.hide
import unnamed.PlayerHelper
import unnamed.show
import unnamed.UserManager

class SetActivity : AdBaseActivity<SetActivityViewModel, ActivitySetBinding>() {

    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_set

    override fun initView() {
        PlayerHelper.bind(requireContext(), playerViewModel)
        mDataBinding.toolbar.tvTitle.text = "设置"
        mDataBinding.toolbar.tvTitle.setTextColor(Color.BLACK)
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_black)
        initListener()

    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so changes made on other screens, such as logging in or out,
        // show up on return.
        mDataBinding.swCdSound.setChecked(AppSettings.isCdSoundEnabled())
        if (UserManager.isLogin()) {
            mDataBinding.llPerson.show()
            mDataBinding.tvUnregister.show()
            mDataBinding.tvLogout.show()
        } else {
            mDataBinding.llPerson.hide()
            mDataBinding.tvUnregister.hide()
            mDataBinding.tvLogout.hide()
        }
    }

    private fun initListener() {
        mDataBinding.apply {
            rlAbout.setOnClickListener {
                startActivity(Intent(this@SetActivity, AboutActivity::class.java))
            }

            //注销账号
            tvUnregister.setOnClickListener {
                DialogHelper.showUnregisterDialog(this@SetActivity){
                    mViewModel.unregister()
                }
            }

            llPerson.setOnClickListener {
                startActivity(Intent(requireContext(), PersonActivity::class.java))
            }

            // Shows the loading dialog and, after a fixed 2000 ms delay posted on the view, closes
            // it and reports success.
            llClearCache.setOnClickListener {
                LoadingUtils.showLoadingDialog(this@SetActivity, "正在清除缓存")
                llClearCache.postDelayed({
                    LoadingUtils.closeDialog()
                    ToastUtil.showShort("清除成功")
                }, 2000)
            }

            // The stored setting and the switch are flipped together, with the switch's current
            // state deciding the direction.
            rlCdSound.setOnClickListener {
                if (swCdSound.isChecked()) {
                    swCdSound.setChecked(false)
                    AppSettings.setCdSoundEnabled(false)
                } else {
                    AppSettings.setCdSoundEnabled(true)
                    swCdSound.setChecked(true)
                }
            }
            // Only PLAYLIST_LOOP turns into LOOP. LOOP, SHUFFLE or any other mode becomes
            // PLAYLIST_LOOP. The switch is updated by the playMode observer, not here.
            rlPlayContinuously.setOnClickListener {
                if (playerViewModel.playMode.value == PlayMode.PLAYLIST_LOOP) {
                    playerViewModel.setPlayMode(PlayMode.LOOP)
                } else {
                    playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
                }
            }
            // The switch is not touched here; it follows sleepTimerStarted.
            rlTimedStop.setOnClickListener {
                val dialog = SetTimerDialog()
                dialog.show(requireActivity().supportFragmentManager, SetTimerDialog::class.java.simpleName)
            }

            tvLogout.setOnClickListener {
                mViewModel.logout()
            }
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {
        playerViewModel.sleepTimerStarted.observe(this) {
            mDataBinding.swTimedStop.setChecked(it)
        }

        playerViewModel.playMode.observe(this) {
            // SHUFFLE also counts as continuous play, so the switch is checked for it, even though
            // tapping the row from SHUFFLE sets PLAYLIST_LOOP.
            mDataBinding.swPlayContinuously.setChecked(it == PlayMode.PLAYLIST_LOOP || it == PlayMode.SHUFFLE)
        }

        // The emitted value is ignored; any emission finishes the activity.
        mViewModel.exitData.observe(this) {
            finish()
        }
    }
}
