/*
 * Holds one day of a task line as a data class that Moshi reads under its @Json names and that
 * Parcelize makes Parcelable. Every parameter has a default, so missing keys fall back to zero,
 * empty text or a fresh Image. The helpers map awardType to display labels and button text, and
 * they interpret the taskStatus and emptyTaskType codes.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A single day entry of the user's task line.
 *
 * @param awardType 1=会员卡；2=名师卡；3=瑜伽卡；4=一卡通；5=1个新手徽章；6=站内活动；7=付费页；8=随机现金礼
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TaskLine(
    @Json(name = "task_day") val taskDay: Int = 0,
    @Json(name = "task_status") val taskStatus: Int = 0,
    @Json(name = "award_type") val awardType: Int = 0,
    @Json(name = "award_value") val awardValue: Int = 0,
    @Json(name = "practice_time") val practiceTime: Int = 0,
    @Json(name = "task_image") val taskImage: Image = Image(),
    @Json(name = "task_receive_image") val taskReceiveImage: Image = Image(),
    @Json(name = "award_image") val awardImage: Image = Image(),
    val id: String = "",
    @Json(name = "empty_task_type") val emptyTaskType: Int = 0,
    @Json(name = "award_money") val awardMoney: Double = 0.0,
    @Json(name = "award_name") val awardName: String = "",
    @Json(name = "user_task_type") val userTaskType: Int = 0,
    var isToday: Boolean = false
) : Parcelable {

    /**
     * Any positive awardType counts, including codes above 8, which the labels below render as
     * empty text.
     */
    fun hasAward(): Boolean = awardType > 0

    /**
     * For types 1 to 4 the amount comes before the card label; for example, type 1 with awardValue
     * 7 starts with "7". Types 6 and 7 show the received awardName instead.
     */
    val awardContent: String
        get() = when (awardType) {
            1 -> "${awardValue}天会员卡"
            2 -> "${awardValue}天名师卡"
            3 -> "${awardValue}天瑜伽卡"
            4 -> "${awardValue}天一卡通"
            5 -> "1个新手徽章"
            6, 7 -> awardName
            8 -> "随机现金礼"
            else -> ""
        }

    /**
     * Covers the same categories with the amount after the label; unlike awardContent, types 6 and
     * 7 get fixed labels instead of awardName.
     */
    val awardDisplayNameEvent: String
        get() = when (awardType) {
            1 -> "会员卡${awardValue}天"
            2 -> "名师卡${awardValue}天"
            3 -> "瑜伽卡${awardValue}天"
            4 -> "一卡通${awardValue}天"
            5 -> "新手徽章"
            6 -> "站内活动"
            7 -> "付费页"
            8 -> "随机现金礼"
            else -> ""
        }

    /**
     * Types 6 and 7 share one label and type 8 has another; every other value, including 0, gets
     * the default label.
     */
    val receiveButtonText: String
        get() = when (awardType) {
            6, 7 -> "去查看"
            8 -> "去领取"
            else -> "愉快收下"
        }

    /**
     * emptyTaskType 1 and 2 mark empty tasks before and after; any other positive value still
     * counts as empty but matches neither.
     */
    fun isEmptyTask() = emptyTaskType > 0

    fun isEmptyTaskBefore() = emptyTaskType == 1

    fun isEmptyTaskAfter() = emptyTaskType == 2

    /**
     * taskStatus 1 means practiced and 2 means award received; the checks exclude each other, so a
     * day whose award was received does not report isPracticed.
     */
    fun isPracticed(): Boolean = taskStatus == 1

    fun isReceiveAward(): Boolean = taskStatus == 2

    fun isRewardDayNoPractice(): Boolean {
        // Reward days here are fixed to days 1, 3, 5 and 7, while isRewardDayNoPracticeNew decides
        // by hasAward instead.
        return taskStatus == 0 && (taskDay == 1 || taskDay == 3 || taskDay == 5 || taskDay == 7)
    }

    fun isRewardDayNoPracticeNew(): Boolean {
        return taskStatus == 0 && hasAward()
    }
}
