/*
 * Loads the URL from the "url" extra into a WebView and shows each page title it receives in the
 * toolbar.
 */
package com.evnelia.dudu.ui.web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivityWebviewBinding
import com.hkfycallshow.video.R

/** Shows the page at extra "url" (agreement, privacy policy, filing), titled by the page. */
class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {
    companion object {
        fun start(activity: Activity, url: String) =
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))
    }

    override fun getLayoutId() = R.layout.activity_webview

    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        mDataBinding.webView.webViewClient = WebViewClient()
        mDataBinding.webView.webChromeClient = object : WebChromeClient() {
            // Fires again for each page loaded, so the toolbar follows navigation; a null title
            // clears it.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                mDataBinding.toolbar.tvTitle.text = title
            }
        }
        // A missing extra is passed on as an empty string.
        mDataBinding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
