/*
 * Retries the page that failed to load, showing the loading placeholder meanwhile.
 */
package com.selvobex.cn.ui.web

private class ReloadFailingUrl(
    private val placeholder: PlaceholderWebViewClient,
    private val activity: WebBrowserActivity
) : () -> Unit {
    override fun invoke() {
        placeholder.failingUrl?.takeIf { it.isNotEmpty() }?.also { url ->
            activity.mBinding.placeholderView.showLoading()
            activity.mBinding.webView.loadUrl(url)
            // Cleared so a repeat call does nothing unless failingUrl is set again.
            placeholder.failingUrl = null
        }
    }
}
