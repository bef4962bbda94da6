/*
 * Holds reward day counts for three benefit kinds and turns them into either benefit items or a
 * comma-joined label.
 */
package com.selvobex.cn.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AwardDays(
    @Json(name = "vip_days")
    val vipDays: Int = 0,

    @Json(name = "plan_days")
    val planDays: Int = 0,

    @Json(name = "yoga_days")
    val yogaDays: Int = 0
) : Parcelable {
    fun toBenefitsList(): List<BenefitsItem> = buildList<BenefitsItem> {
        // Only positive counts are included, so vip 30, plan 0 and yoga 7 give two entries, kept
        // in vip, plan, yoga order.
        if (vipDays > 0) add(BenefitsItem(1, vipDays))
        if (planDays > 0) add(BenefitsItem(2, planDays))
        if (yogaDays > 0) add(BenefitsItem(5, yogaDays))
    }

    fun toDisplayString(): String = buildList<String> {
        if (vipDays > 0) add("${vipDays}天会员")
        if (planDays > 0) add("${planDays}天名师")
        if (yogaDays > 0) add("${yogaDays}天瑜伽")
    }.joinToString(",")
}
