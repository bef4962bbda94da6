/*
 * Moshi decodes a user profile JSON object into UserInfoEntity through generated adapters, mapping
 * each snake_case key to a Kotlin property. The nested MemberDuration and UserSubscribe types are
 * decoded by their own generated adapters. Keys missing from the JSON take the constructor
 * default.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoEntity(
    @Json(name = "avatar")
    val avatar: String = "",
    @Json(name = "gender")
    val gender: Int = 0,
    @Json(name = "is_first_buy")
    val isFirstBuy: Boolean = false,
    @Json(name = "is_recommend")
    val isRecommend: Boolean = false,
    @Json(name = "member_duration")
    val memberDuration: MemberDuration = MemberDuration(),
    @Json(name = "nick_name")
    val nickName: String = "",
    @Json(name = "practice_calories")
    val practiceCalories: Int = 0,
    @Json(name = "practice_count")
    val practiceCount: Int = 0,
    @Json(name = "practice_days")
    val practiceDays: Int = 0,
    @Json(name = "practice_minutes")
    val practiceMinutes: Int = 0,
    @Json(name = "real_mobile")
    val realMobile: String = "",
    @Json(name = "register_days")
    val registerDays: Int = 0,
    @Json(name = "register_time")
    val registerTime: Int = 0,
    @Json(name = "sid")
    val sid: String = "",
    @Json(name = "uid")
    val uid: Long = 0L,
    @Json(name = "user_subscribe_list")
    val userSubscribeList: List<UserSubscribe> = listOf()
) {
    /**
     * If member_duration is absent, the default instance has isValid false and both times zero.
     */
    @JsonClass(generateAdapter = true)
    data class MemberDuration(
        @Json(name = "end_time")
        val endTime: Int = 0,
        @Json(name = "is_valid")
        val isValid: Boolean = false,
        @Json(name = "start_time")
        val startTime: Int = 0
    )

    /**
     * Each element of user_subscribe_list is decoded with this adapter. A missing list becomes an
     * empty list.
     */
    @JsonClass(generateAdapter = true)
    data class UserSubscribe(
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "pay_type")
        val payType: Int = 0
    )
}
