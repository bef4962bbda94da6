/*
 * Holds one CDN measurement report for a session and stream, serializable through a generated
 * Moshi adapter and passable between Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class CdnReportEntity(
    @Json(name = "session_id")
    val sessionId: Int,
    @Json(name = "plan_id")
    val planId: Int?,
    @Json(name = "stream_url")
    val streamUrl: String,
    @Json(name = "resolved_ips")
    var resolvedIps: String = "",
    @Json(name = "avg_latency")
    var avgLatency: Double = 0.0,
    @Json(name = "max_latency")
    var maxLatency: Double = 0.0,
    @Json(name = "min_latency")
    var minLatency: Double = 0.0,
    @Json(name = "delay_times")
    var delayTimes: Long = 0,
) : Parcelable
