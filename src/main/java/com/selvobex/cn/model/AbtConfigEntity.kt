/*
 * Declares integer codes for QR code types, pay-result display and push channels, plus a
 * configuration model that Moshi builds from JSON and Android can pass as a Parcelable. Each
 * property reads its value from a snake_case key.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

const val QR_CODE_TYPE_DOWNLOAD_APP = 1
const val QR_CODE_TYPE_TRANSLATE_WX_MINI_PROGRAM = 2
const val QR_CODE_TYPE_CHALLENGE_WX_MINI_PROGRAM = 3
/**
 * These two values act as a show or hide switch: 1 means show and 2 means hide.
 */
const val DISPLAY_PAY_RESULT_SHOW = 1
const val DISPLAY_PAY_RESULT_NO_SHOW = 2
/**
 * The four channel codes run from 1 to 4, so each code maps to exactly one channel.
 */
const val PUSH_CHANNEL_TYPE_XHS = 1 //推送渠道类型小红书
const val PUSH_CHANNEL_TYPE_WECHAT_MOMENTS = 2 //推送渠道朋友圈
const val PUSH_CHANNEL_TYPE_WECHAT = 3 //推送渠道微信
const val PUSH_CHANNEL_TYPE_GENERAL = 4 //推送渠道通用
/**
 * Moshi's generated adapter uses the Kotlin default when a key is absent, so JSON without
 * "person_tab" gives personTab = 2. The var properties can change after parsing, and that alters
 * equals and hashCode.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AbtConfigEntity(
    @Json(name = "schedule_first_guide")    val scheduleFirstGuide: Int = 2,
    @Json(name = "finish_practice")         val finishPractice: FinishPracticeEntity = FinishPracticeEntity(),
    @Json(name = "subscribe_compliance_ui") val subscribeComplianceUi: Int = 1,
    @Json(name = "member_item_ui")          val memberItemUi: Int = 1,
    @Json(name = "yoga_area_link")          val yogaAreaLink: Int = 1,
    @Json(name = "retain_popup_style")      val retainPopupStyle: Int = 1,
    @Json(name = "pay_tip_to_payment")      val payTipToPayment: Int = 1,
    @Json(name = "index_pay_tip_sort")      val indexPayTipSort: Int = 1,
    @Json(name = "ob_program_link")         val obProgramLink: Int = 1,
    @Json(name = "person_tab")              val personTab: Int = 2,
    @Json(name = "is_start_trial")          val isStartTrial: Int = 2,
    @Json(name = "trial_duration")          val trialDuration: Int = 0,
    @Json(name = "purchased_plan_page")     val purchasedPlanPage: PurchasedPlanPageEntity = PurchasedPlanPageEntity(),
    @Json(name = "is_show_barrages")        var isShowBarrages: Int = 2,
    @Json(name = "midway_exit_to_page")     var midwayExitToPage: List<Int> = emptyList(),
    @Json(name = "ob_program_cover")        var obProgramCover: Int = 0,
    @Json(name = "recent_practice_label")   val recentPracticeLabel: RecentPracticeLabelEntity = RecentPracticeLabelEntity(),
) : Parcelable
