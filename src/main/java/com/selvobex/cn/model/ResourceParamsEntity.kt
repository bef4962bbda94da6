/*
 * Holds five values read from a JSON object with snake_case keys, mapped onto the camelCase
 * properties below, and can be passed between Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ResourceParamsEntity(
    @Json(name = "status_code")
    var statusCode: Int,
    @Json(name = "session_id")
    val sessionId: Int,
    @Json(name = "plan_id")
    val planId: Int,
    @Json(name = "stream_url")
    val streamUrl: String,
    @Json(name = "report_type")
    val reportType: Int
) : Parcelable
