/*
 * Holds a recommendation response that Moshi-generated adapters decode from JSON, and that Android
 * components pass around as a Parcelable. Every property has a default, so a key missing from the
 * JSON yields an empty list, zero, empty string or default object.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RecommendPlanEntity(
    @Json(name = "classify_list") val classifyList:List<Classify> = emptyList(),
    @Json(name = "referral_plan") val referralPlan: PlanEntity = PlanEntity(),
    @Json(name = "zone_list") val zoneList:List<ZoneEntity> = emptyList(),
    @Json(name = "resource_info") val resourceInfo: ResourceInfo = ResourceInfo()
):Parcelable{
    /**
     * The JSON key "img" fills imgUnSelect, paired with imgSelect from "img_select".
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Classify(
        @Json(name = "id") val id:Int = 0,
        @Json(name = "name") val name:String = "",
        @Json(name = "img") val imgUnSelect:Image = Image(),
        @Json(name = "img_select") val imgSelect: Image = Image()
    ):Parcelable
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ZoneEntity(
        @Json(name = "type") val type:Int = 0,
        @Json(name = "img") val img:String = "",
    ):Parcelable
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ResourceInfo(
        @Json(name = "type") val type:Int = 0,
        @Json(name = "img") val img:String = "",
        @Json(name = "bg_color_start") val bgColorStart:String = "",
        @Json(name = "bg_color_end") val bgColorEnd:String = "",
        val link:Link = Link()
    ):Parcelable
}
