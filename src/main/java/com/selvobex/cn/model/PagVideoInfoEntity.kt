/*
 * Carries a video's url, size and button delay from JSON. Both checks need a url starting with
 * "http", which https also matches; available also needs positive dimensions.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PagVideoInfoEntity(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0,
    @Json(name = "show_button_seconds") val showButtonSeconds: Int = 0
) : Parcelable {

    fun available(): Boolean = url.startsWith("http") && width > 0 && height > 0

    fun availablePag(): Boolean = url.startsWith("http")
}
