/*
 * Holds one day of a course schedule, read from JSON through a generated Moshi adapter and passed
 * between Android components as a Parcelable. Constructor properties carry the decoded day; body
 * fields hold extra state that is set after creation. The helper methods classify the day from
 * emptyTaskType, scheduleType, sessionList and week.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ObsessionDay(
    @Json(name = "day_order")
    var dayOrder: Int = 0,
    @Json(name = "session_list")
    var sessionList: MutableList<Course> = arrayListOf(),
    var isFirst: Boolean = false,
    var isLast: Boolean = false,
    var week: Int = 0,
    var selected: Boolean = false,
    var scheduleType: Int = 1,
    @Json(name = "practice_date")
    val practiceDate: Long = 0,
    @Json(name = "stage")
    var stage: Int = 0,
    @Json(name = "stage_title")
    var stageTitle: String = "",
    @Json(name = "is_today")
    var isToday: Boolean = false,
    @Json(name = "is_practice")
    val isPractice: Boolean = false,
    @Json(name = "is_unlock")
    var isUnlock: Boolean = false,
    @Json(name = "empty_task_type")
    var emptyTaskType: Int = 0,
) : Parcelable {
    /**
     * Parcelize skips the body fields, so after a parcel round trip they return to their initial
     * values, for example dayOfMonth back to 1.
     */
    @IgnoredOnParcel
    var curriculumId: Int = 0

    @IgnoredOnParcel
    var selectedCourseIndex: Int = 0

    @IgnoredOnParcel
    var totalCourseTime = 0

    @IgnoredOnParcel
    var totalCourseCal = 0

    @IgnoredOnParcel
    var isAfterLastCourse = false

    @IgnoredOnParcel
    var isFirstShowGuide = false

    @IgnoredOnParcel
    var isNotCourse = false

    @IgnoredOnParcel
    var dayOfMonth = 1

    @IgnoredOnParcel
    var mIsTodayByTask: Boolean? = null

    @IgnoredOnParcel
    var isFirstPractice = false

    @IgnoredOnParcel
    var isNeedShowTagAnimal = false

    @IgnoredOnParcel
    var mTaskLine: TaskLine? = null

    fun isEmptyTaskBefore(): Boolean = emptyTaskType == 1

    fun isEmptyTaskAfter(): Boolean = emptyTaskType == 2

    fun isEmptyTaskMiddle(): Boolean = emptyTaskType == 3

    /**
     * True only for codes 1, 2 or 3; the default 0 and any other code mean the day is not empty.
     */
    fun isEmptyTask(): Boolean = isEmptyTaskBefore() || isEmptyTaskMiddle() || isEmptyTaskAfter()

    fun isCoursePractice(): Boolean {
        // True when no session is non-practice, which includes an empty sessionList.
        return sessionList.none { !it.isPractice }
    }

    /**
     * Because scheduleType defaults to 1, a freshly built day counts as old style.
     */
    fun isOldStyle(): Boolean = scheduleType == 1

    // A task-provided value, when set, takes precedence over isToday
    fun isTodayFuc(): Boolean {
        return mIsTodayByTask ?: isToday
    }

    /**
     * Numbering starts at 1 for Sunday and ends at 7 for Saturday; 0 or any other value gives an
     * empty string.
     */
    fun weekTitle(): String = when (week) {
        1 -> "周日"
        2 -> "周一"
        3 -> "周二"
        4 -> "周三"
        5 -> "周四"
        6 -> "周五"
        7 -> "周六"
        else -> ""
    }
}
