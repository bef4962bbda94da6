/*
 * Models a user's calendar as a list of practice entries plus currentTime, which has no @Json name
 * and is read under the key "currentTime". Every property has a default, so the generated Moshi
 * adapters can build instances when keys are missing.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCalendarEntity(
    @Json(name = "list")
    val list: List<CalendarItemEntity> = emptyList(),
    var currentTime: Long = 0
) {

    /**
     * Each field falls back to an empty string or zero when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class CalendarItemEntity(
        @Json(name = "calorie")
        val calorie: String = "",
        @Json(name = "date_value_text")
        val dateValueText: String = "",
        @Json(name = "end_time")
        val endTime: Long = 0L,
        @Json(name = "practice_count")
        val practiceCount: Int = 0,
        @Json(name = "practice_days")
        val practiceDays: Int = 0,
        @Json(name = "practice_minutes")
        val practiceMinutes: Int = 0,
        @Json(name = "start_time")
        val startTime: Long = 0L
    )
}
