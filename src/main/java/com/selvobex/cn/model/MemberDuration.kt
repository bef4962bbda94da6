/*
 * Holds one membership period read from the JSON keys equity_type, start_time, end_time and
 * is_valid; it is Parcelable through @Parcelize, and every property has a default.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MemberDuration(
    @Json(name = "equity_type")
    var equityType: Int = 0,
    @Json(name = "start_time")
    var startTime: Long = 0,
    @Json(name = "end_time")
    var endTime: Long = 0,
    @Json(name = "is_valid")
    var isValid: Boolean = false
) : Parcelable
