/*
 * Holds weekly practice statistics that Moshi reads from JSON and that can be passed between
 * Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PracticeCompleteInfoEntity(
    // 一周中练习天数
    @Json(name = "week_days")
    val weekDays: Int = 0,
    @Json(name = "week_max_practice_duration")
    val weekMaxPracticeDuration: Int = 0,
    @Json(name = "week_practice_count")
    val weekPracticeCount: Int = 0,
    @Json(name = "week_practice_view")
    val weekPracticeView: List<WeekPracticeView> = emptyList(),
) : Parcelable {

    /**
     * Describes one entry of the weekly view. Its practiceCount is mutable, and any missing key
     * falls back to zero.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class WeekPracticeView(
        @Json(name = "practice_count")
        var practiceCount: Int = 0,
        @Json(name = "time")
        val time: Long = 0,
    ) : Parcelable
}
