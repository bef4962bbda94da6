/*
 * Fills the shared JSON object for a successful response and logs the raw body.
 */
package com.selvobex.cn.ui.web

import android.util.Log
import com.selvobex.cn.model.NudeString
import org.json.JSONObject

internal class WebRequestSuccessHandler(private val json: JSONObject) : (NudeString) -> Unit {
    override fun invoke(it: NudeString) {
        json.put("http_code", 200)
        // An empty body stores an empty string; a non-empty body must parse as a JSON object or
        // the constructor throws.
        json.put("result", if (it.string.isNotEmpty()) JSONObject(it.string) else "")
        Log.d("WebBrowserActivity", it.string)
    }
}
