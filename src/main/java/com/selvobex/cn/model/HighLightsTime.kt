/*
 * A Parcelable, JSON-mapped time range in minutes and seconds, each defaulting to 0, with a check
 * of whether a position in milliseconds falls inside it.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/***
 * 精彩时刻
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HighLightsTime(
    @Json(name = "start_minutes")
    val startMinutes: Int = 0,
    @Json(name = "start_seconds")
    val startSeconds: Int = 0,
    @Json(name = "end_minutes")
    val endMinutes: Int = 0,
    @Json(name = "end_seconds")
    val endSeconds: Int = 0
):Parcelable{
    fun isInHighLightTime(currentMillis:Long):Boolean{
        val start = (startMinutes * 60 + startSeconds) * 1000L
        val end = (endMinutes * 60 + endSeconds) * 1000L
        // Both ends are inclusive: start 1:30 and end 2:00 give 90000 to 120000 ms, so 120000
        // counts as inside.
        return start <= currentMillis && currentMillis <= end
    }
}
