/*
 * Carries two string settings read from JSON keys clear_time and clear_url_time, defaulting to
 * empty, and is Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigDataEntity(
    @Json(name = "clear_time")
    var clearTime: String = "",
    @Json(name = "clear_url_time")
    var clearUrlTime: String = ""
):Parcelable
