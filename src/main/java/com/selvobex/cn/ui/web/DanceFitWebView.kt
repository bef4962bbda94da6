/*
 * A WebView that runs WebViewConfigurator.configure on itself in all three constructors, so it
 * gets the same setup whether it is built in code or inflated from layout XML.
 */
package com.selvobex.cn.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
class DanceFitWebView : WebView {
    constructor(context: Context) : super(context) {
        WebViewConfigurator.configure(this.context, this)
    }

    /**
     * Used when the view is inflated from layout XML, where attrs holds the XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        WebViewConfigurator.configure(this.context, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        WebViewConfigurator.configure(this.context, this)
    }

}
