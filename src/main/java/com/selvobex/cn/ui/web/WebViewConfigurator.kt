/*
 * Applies one fixed set of WebSettings to the given WebView and keeps no state, so calling it
 * again reapplies the same values.
 */
package com.selvobex.cn.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Settings shared by every DanceFitWebView: the H5 pages run scripts through the "Android" bridge,
 * keep state in DOM storage and pick images through the file chooser.
 */
object WebViewConfigurator {

    @SuppressLint("SetJavaScriptEnabled")
    fun configure(context: Context, webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking all of them. LOAD_DEFAULT follows the normal HTTP cache headers.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }
}
