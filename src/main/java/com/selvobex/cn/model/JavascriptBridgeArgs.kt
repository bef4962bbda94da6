package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Arguments a web page passes to the app's JavaScript bridge; any missing key takes its default.
 */
@JsonClass(generateAdapter = true)
data class JavascriptBridgeArgs(
    val method: String = "",
    val title: String = "",
    val directive: String = "",
    val type: String = "",
    val url: String = "",
    @Json(name = "upload_image_sum") val uploadImageSum: Int = 0,
    val from: Int = 0,
    val urls: MutableList<String> = mutableListOf(),
    val params: MutableMap<String, Any> = mutableMapOf(),
    val callback: String = "",
    val sku: Sku = Sku(),
)
