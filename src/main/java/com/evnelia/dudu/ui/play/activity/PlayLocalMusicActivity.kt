/*
 * Hosts the player screen for local songs by putting a MusicFragment into fl_container. Unlike
 * PlayMusicActivity, it sets no music id on PlayMusicViewModel.
 */
package com.evnelia.dudu.ui.play.activity

import com.cssq.base.base.AdBaseActivity
import com.evnelia.dudu.databinding.ActivityPlayLocalMusicBinding
import com.evnelia.dudu.ui.play.fragment.MusicFragment
import com.evnelia.dudu.ui.play.viewmodel.PlayMusicViewModel
import com.hkfycallshow.video.R

/** Player page for songs on the phone (items without a music id). */
class PlayLocalMusicActivity : AdBaseActivity<PlayMusicViewModel, ActivityPlayLocalMusicBinding>() {
    override fun getLayoutId() = R.layout.activity_play_local_music

    override fun initView() {
        // Passes ring type 0 because this screen gets no RING_TYPE extra.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, MusicFragment.newInstance(0)).commit()
    }

    override fun initDataObserver() {}
}
