/*
 * Holds a user's practice totals and today's figures as a parcelable value. Every property has a
 * default, and each @Json name is the key the JSON adapter reads and writes.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserPracticeEntity(
    @Json(name = "last_practice_days") val lastPracticeDays: Int = 0,
    @Json(name = "today_calorie") val todayCalorie: Int = 0,
    @Json(name = "today_practice_minutes") val todayPracticeMinutes: Int = 0,
    @Json(name = "total_practice_days") val totalPracticeDays: Int = 0,
    @Json(name = "total_practice_minutes") val totalPracticeMinutes: Int = 0,
    @Json(name = "today_is_practice") val todayIsPractice: Boolean = false,
    ) : Parcelable
