/*
 * Switches the privacy screen between a loading state and the loaded page as the WebView reports
 * that a page has started or finished.
 */
package com.lorvetix.weaponsounds.activity

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import databinding.PrivacyBinding

class LoadingWebViewClient constructor(private val binding: PrivacyBinding) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        binding.progressBar.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    /**
     * Runs for every new navigation, so the spinner and loading view come back and the page stays
     * hidden until the matching onPageFinished.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.progressBar.visibility = View.VISIBLE
        binding.loadingView.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
    }
}
