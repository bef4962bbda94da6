/*
 * Holds the plan tab's content as one immutable value, with a banner pair and several lists.
 * Moshi's generated adapter maps each snake_case JSON key to its field, and Parcelize lets the
 * value pass through a Bundle.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a key absent from the JSON decodes to an empty banner or empty
 * list rather than failing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PlanTabEntity(
    @Json(name = "top_banner") val topBanner: TopBannerEntity = TopBannerEntity(),
    @Json(name = "checklist_banner") val checklistBanner: TopBannerEntity = TopBannerEntity(),
    @Json(name = "recommends") val recommends: List<PlanEntity> = emptyList(),
    @Json(name = "hot_actions") val hotActions: List<Course> = emptyList(),
    @Json(name = "premium_course") val premiumCourse: List<PlanEntity> = emptyList(),
    @Json(name = "finished_dance") val finishedDance: List<ContainerVideoEntity> = emptyList(),
    @Json(name = "choice_classify") val choiceClassify: List<PlanEntity> = emptyList(),
    @Json(name = "quality_yoga") val qualityYoga: List<PlanEntity> = emptyList(),
    @Json(name = "hot_practice") val hotPractice: List<PlanEntity> = emptyList(),
) : BaseContainer(), Parcelable
