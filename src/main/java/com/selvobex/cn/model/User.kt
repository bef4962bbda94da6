/*
 * Models a user profile. Moshi maps the snake_case JSON keys onto the constructor properties, and
 * any key that is absent keeps its default. Parcelize carries the constructor properties between
 * Android components. The checks below read gender, permanentlyVip and equityDuration. The payment
 * reminder check combines registerTime and isFirstBuy with a close flag stored in CacheStore.
 */
package com.selvobex.cn.model

import cache.CacheStore
import android.os.Parcelable
import com.selvobex.cn.core.UserSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * @param gender 性别：2-女
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class User(
    val sid: String = "",
    val uid: String = "",
    var gender: Int = 0,
    var age: Int = 0,
    var height: Int = 0,
    @Json(name = "current_weight") var currentWeight: Int = 0,
    @Json(name = "is_register") var isRegister: Boolean = false,
    @Json(name = "register_time") var registerTime: Long = 0,
    @Json(name = "is_first_buy") var isFirstBuy: Boolean = false,
    @Json(name = "nick_name") val nickName: String = "",
    @Json(name = "equity_duration") val equityDuration: List<MemberDuration> = emptyList(),
    val avatar: String = "",
    @Json(name = "practice_minutes") val practiceMinutes: Int = 0,
    @Json(name = "practice_count") val practiceCount: Int = 0,
    @Json(name = "my_practice_count") val myPracticeCount: Int = 0,
    @Json(name = "collect_count") val collectCount: Int = 0,
    @Json(name = "collect_plan_count") val collectPlanCount: Int = 0,
    @Json(name = "practice_calories") val practiceCalories: Int = 0,
    @Json(name = "practice_days") val practiceDays: Int = 0,
    @Json(name = "is_recommend") val isRecommend: Boolean = false,
    @Json(name = "has_passwd") val hasPassword: Boolean = false,
    @Json(name = "bind_info") val bindInfo: List<BindInfo> = ArrayList(),
    @Json(name = "register_days") val registerDays: Int = 0,
    @Json(name = "real_mobile") val realMobile: String = "",
    @Json(name = "channel") val channel: String = "",
    @Json(name = "login_type") var loginType: Int = 0,
    @Json(name = "permanently_vip") val permanentlyVip: Int = 2,
    @Json(name = "new_user_task") var newbieTask: NewbieTask = NewbieTask(),
    @Json(name = "is_re_install") val isReInstall: Boolean = false,
    val uuid: String = "",
    @Json(name = "delicate_session_list") var delicateSessionList: List<Int> = ArrayList(),
    @Json(name = "user_task_status") var userTaskStatus: Int = 3,
) : Parcelable {
    // Left out of the parcel, as are the three properties below, so after unparceling all four are
    // null until they are set again.
    @IgnoredOnParcel
    var enterObEntity: OldUserObEntity? = null

    @IgnoredOnParcel
    var appTiktokEntity: AppTiktokEntity? = null

    @IgnoredOnParcel
    var bottomResult: IndexBottom? = null

    @IgnoredOnParcel
    var bottomRemind: BottomRemind? = null

    val isWomen: Boolean
        get() = gender == 2

    // Only the value 1 gives true; the default 2, or any other value, gives false.
    val isForeverVip: Boolean
        get() = permanentlyVip == 1

    // Returns isValid from the first entry whose equityType equals type, so any later duplicates
    // are ignored. An empty list or no match gives false.
    fun isVip(type: Int = 1): Boolean {
        equityDuration.forEach {
            if (it.equityType == type) return it.isValid
        }
        return false
    }

    // Uses the same first-match lookup as isVip but returns that entry's endTime, or 0 when no
    // entry matches.
    fun vipEndTime(type: Int = 1): Long {
        equityDuration.forEach {
            if (it.equityType == type) return it.endTime
        }
        return 0
    }

    // 注册 24 小时内、未首购且未关闭过提醒时显示（registerTime 单位为秒）
    fun showPaymentRemind(): Boolean {
        // With registerTime 1000 the subtraction uses 1,000,000 ms. With the default 0 the
        // difference is the whole epoch time, so the 24-hour check fails.
        val diffTime = System.currentTimeMillis() - registerTime * 1000
        // The flag key is the current session user's uid joined directly to the suffix. The window
        // includes exactly 86,400,000 ms.
        return !CacheStore.getBoolean("${UserSession.getCurrentUser().uid}payment_remind_close")
                && !isFirstBuy
                && diffTime <= 1 * 24 * 60 * 60 * 1000
    }
}
