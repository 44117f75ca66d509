/*
 * Collects feedback text and optional contact details and submits them through the view model
 * after a confirm dialog. An empty feedback field only shows a toast. Submission finishes in the
 * submitResult observer, which thanks the user and closes the screen only on a true result.
 */
package com.evnelia.dudu.ui.mine.activity

import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityFeedbackBinding
import com.evnelia.dudu.ui.mine.viewmodel.FeedbackViewModel
import unnamed.DialogUtil

/**
 * 反馈页面
 */
class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener(::onBackClick)
            // The watcher gets the whole binding, so it can act on other views as the feedback
            // text changes.
            etFeedback.addTextChangedListener(FeedbackTextWatcher(mDataBinding))
            btnSubmit.setOnClickListener {
                onSubmitClick(mDataBinding, it)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.submitResult.observe(this) {
            // A false result leaves the user on the screen with the entered text in place.
            if (it) {
                ToastUtil.showShort("感谢您的反馈")
                onBackPressed()
            }
        }
    }

    private fun onSubmitClick(binding: ActivityFeedbackBinding, view: View) {
        // A null editable is treated as empty. The contact may stay empty, and only the feedback
        // text is checked before submitting.
        val text = binding.etFeedback.text?.toString() ?: ""
        val contact = binding.etContact.text?.toString() ?: ""
        if (text.isEmpty()) {
            ToastUtil.showShort("请输入反馈的问题或建议")
        } else {
            DialogUtil.showConfirmDialog(this, null) {
                mViewModel.submitFeedback(text, contact)
            }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun statusBarView(): View? {
        return mDataBinding.vStatusBar
    }

    /**
     * Returns false, so this screen opts out of the base class's interstitial ad on entry.
     */
    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }
}
