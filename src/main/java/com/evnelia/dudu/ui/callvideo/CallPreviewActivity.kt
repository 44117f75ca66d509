/*
 * Shows a CallPreviewFragment built from a start index, a video list and a label flag carried by
 * the launching Intent. The companion startActivity stores these under fixed extra keys, and
 * initView reads them back with the same keys and defaults before adding the fragment to
 * fl_container. The back icon uses normal back handling, and vStatusBar is given to the base class
 * as the status bar view.
 */
package com.evnelia.dudu.ui.callvideo

import android.content.Context
import android.content.Intent
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityCallPreviewBinding
import com.evnelia.dudu.repository.bean.VideoBean

class CallPreviewActivity : AdBaseActivity<BaseViewModel<*>, ActivityCallPreviewBinding>() {
    companion object{
        fun startActivity(
            context: Context,
            index: Int = 0,
            videoList: ArrayList<VideoBean> = arrayListOf(),
            showVideoLabel: Boolean = true
        ) {
            val intent = Intent(context, CallPreviewActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("data", videoList)
            intent.putExtra("show_video_label", showVideoLabel)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val index = intent.getIntExtra("index", 0)
        // A missing extra, or one that is not an ArrayList, gives an empty list.
        val videoList = (intent.getSerializableExtra("data") as? ArrayList<VideoBean>) ?: arrayListOf()
        val showVideoLabel = intent.getBooleanExtra("show_video_label", true)
        
        val fragment = CallPreviewFragment.newInstance(index, videoList, showVideoLabel)
        // The commit runs at once, so the fragment is attached before initView returns, and it
        // does not throw if state was already saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment)
            .commitNowAllowingStateLoss()
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initDataObserver() {

    }

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_preview
    }

}
