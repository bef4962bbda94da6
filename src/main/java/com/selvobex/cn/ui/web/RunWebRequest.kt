/*
 * Forwards a page's request to the app's API, then answers by loading a javascript: url calling
 * the named callback with a JSON object.
 */
package com.selvobex.cn.ui.web

import android.util.Log
import com.selvobex.cn.api.Api
import logging.ErrorLogger
import org.json.JSONObject

internal suspend fun runWebRequest(url: String, method: String, params: Map<String, String>?, callbackName: String?, activity: WebBrowserActivity) {
    // Swap the fixed hosts for the configured base urls
    val newUrl = url.replace("https://fitness.example/", Api.webUrl).replace("https://o2o.example/", Api.o2oWebUrl).replace("https://invoice.example/", Api.invoiceUrl)
    // Any method but exactly "POST" takes the other call; null params become an empty map.
    val response = if (method == "POST") {
        Api.appService.postProjectFormToUrl(newUrl, params.orEmpty())
    } else {
        Api.appService.getSmartClass(newUrl, params.orEmpty())
    }
    val json = JSONObject()
    try {
        // An exception is logged with the original url; the callback still runs.
        response.onSuccess(WebRequestSuccessHandler(json)).onFailure(WebRequestErrorHandler(json))
    } catch (e: Exception) {
        ErrorLogger.log(e.message + "url:" + url)
    }
    val resultUrl = "javascript:$callbackName($json)"
    Log.d("WebBrowserActivity", resultUrl)
    activity.mBinding.webView.loadUrl(resultUrl)
}
