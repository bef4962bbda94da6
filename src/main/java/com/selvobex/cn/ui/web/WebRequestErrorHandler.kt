/*
 * Records a failed request into the shared JSON object, setting http_code to 202 and copying the
 * exception message.
 */
package com.selvobex.cn.ui.web

import component.selvobex.http.exception.ResponseException
import org.json.JSONObject

internal class WebRequestErrorHandler(private val json: JSONObject) : (ResponseException) -> Unit {
    override fun invoke(it: ResponseException) {
        json.put("http_code", 202)
        json.put("message", it.message)
    }
}
