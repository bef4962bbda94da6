/*
 * Drives a placeholder view from WebView page events. An error flag is cleared when each page
 * starts and set by the older error callback, and onPageFinished hides the placeholder only if no
 * error came in between and the model URL is not a share page. The same error callback also shows
 * the placeholder's loading state and records the failing URL. Certificate errors cancel the load,
 * and URL overriding goes to an optional listener.
 */
package com.selvobex.cn.ui.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.databinding.ActivityWebBrowserBinding
import com.selvobex.cn.widget.PlaceholderView

class PlaceholderWebViewClient(
    private val placeholderView: PlaceholderView,
    private val viewBinding: ActivityWebBrowserBinding,
    private val webModel: WebModel
) : WebViewClient() {
    /**
     * Holds the URL from the last older-style error callback, and it is not cleared when a new
     * page starts.
     */
    var failingUrl: String? = null
    private var errorOccurred = false
    /**
     * When this is set, it alone decides whether a navigation is overridden. Returning true stops
     * the WebView from loading that request.
     */
    var urlOverrideListener: ((view: WebView?, request: WebResourceRequest?) -> Boolean)? = null
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.d("DanceFitWebView", "onPageFinished()")
        // On a share page the placeholder stays visible even after a clean load.
        if (!errorOccurred && !UrlBuilder.isSharePageUrl(webModel.url)) {
            placeholderView.hide()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.d("DanceFitWebView", "onPageStarted()")
        // This reset must happen on every start, or one failed load would keep the placeholder up
        // for all later pages.
        errorOccurred = false
    }

    @RequiresApi(23)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The framework's default forwards main-frame errors to the older overload below, so only
        // that path sets the error state.
        super.onReceivedError(view, request, error)
        val errorCode = error?.errorCode
        val description = error?.description
        val url = request?.url
        Log.d("DanceFitWebView", "onReceivedError()--errorCode:$errorCode--description:$description--failingUrl:$url")
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        Log.d("DanceFitWebView", "onReceivedError()--errorCode:$errorCode--description:$description--failingUrl:$failingUrl")
        this.errorOccurred = true
        this.failingUrl = failingUrl
        // The placeholder covers the failed page until a later load finishes cleanly.
        placeholderView.showLoading()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Log.d("DanceFitWebView", "onReceivedSslError()")
        // Certificate errors are not bypassed: the load is cancelled
        try {
            handler?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
            // This runs only if cancel throws. A null handler skips cancel without reaching here.
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // If no listener is set, the framework default decides.
        return urlOverrideListener?.invoke(view, request) ?: super.shouldOverrideUrlLoading(view, request)
    }
}
