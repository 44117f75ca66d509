/*
 * Hosts the player screen for online rings. It stores the intent's music id in PlayMusicViewModel,
 * then puts a MusicFragment built for the ring type into fl_container.
 */
package com.evnelia.dudu.ui.play.activity

import com.cssq.base.base.AdBaseActivity
import com.evnelia.dudu.databinding.ActivityPlayMusicBinding
import com.evnelia.dudu.ui.play.fragment.MusicFragment
import com.evnelia.dudu.ui.play.viewmodel.PlayMusicViewModel
import com.hkfycallshow.video.R

/** Player page for online rings: extras "ID" (music id) and "RING_TYPE" (0 ring, 1 crbt). */
class PlayMusicActivity : AdBaseActivity<PlayMusicViewModel, ActivityPlayMusicBinding>() {
    override fun getLayoutId() = R.layout.activity_play_music

    override fun initView() {
        // The id is stored before the fragment transaction. A missing "ID" extra is stored as an
        // empty string.
        mViewModel.setMusicId(intent.getStringExtra("ID") ?: "")
        // A missing RING_TYPE falls back to 0, which means ring.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, MusicFragment.newInstance(intent.getIntExtra("RING_TYPE", 0))).commit()
    }

    override fun initDataObserver() {}
}
