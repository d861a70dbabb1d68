/*
 * Shows AppConstants.siteUrl in a WebView with JavaScript enabled, while LoadingWebViewClient
 * switches between the loading views and the page.
 */
package com.lorvetix.weaponsounds.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import app.constants.AppConstants
import databinding.PrivacyBinding
import app.ui.listeners.HiltBaseActivity

@Suppress("DEPRECATION")
class PrivacyActivity : HiltBaseActivity() {

    lateinit var binding: PrivacyBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = IgnoreKeyWebViewClient()
        // loadUrl only starts the load, so the page callbacks reach the LoadingWebViewClient
        // installed on the next line rather than IgnoreKeyWebViewClient.
        binding.webView.loadUrl(AppConstants.siteUrl)
        binding.webView.webViewClient = LoadingWebViewClient(binding)
    }

    inner class IgnoreKeyWebViewClient : WebViewClient() {
        /**
         * Returning false lets the WebView handle every key event itself.
         */
        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
            return false
        }
    }
}
