/*
 * Holds a plan page's `is_enter` flag and five pairs of an id and a `Link`, one pair per
 * onboarding category, and supports Parcelable and generated Moshi parsing. Both computed
 * properties read the current category from `OnBoarding2Activity.getCurrentCallback()` each time
 * they are read. A null callback or an unmatched category falls to the `else` branch.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PurchasedPlanPageEntity(
    @Json(name = "is_enter") val isEnter: Int = 2,
    @Json(name = "loss_weight_id") val lossWeightId: Int = 0,
    @Json(name = "loss_weight_link") val lossWeightLink: Link = Link(),
    @Json(name = "shaping_id") val shapingId: Int = 0,
    @Json(name = "shaping_link") val shapingLink: Link = Link(),
    @Json(name = "posture_id") val postureId: Int = 0,
    @Json(name = "posture_link") val postureLink: Link = Link(),
    @Json(name = "happy_id") val happyId: Int = 0,
    @Json(name = "happy_link") val happyLink: Link = Link(),
    @Json(name = "dance_id") val danceId: Int = 0,
    @Json(name = "dance_link") val danceLink: Link = Link()
) : Parcelable {

    /**
     * Category to link mapping: 1 loss weight, 2 posture, 3 dance, 4 shaping, 5 happy. This is not
     * the order of the fields. For example, category 4 returns `shapingLink`, and category 6
     * returns a fresh empty `Link()`.
     */
    val enterPlanLink: Link
        get() {
            return when (OnBoarding2Activity.getCurrentCallback()?.mCurrentObCategory) {
                1 -> lossWeightLink
                2 -> postureLink
                3 -> danceLink
                4 -> shapingLink
                5 -> happyLink
                else -> Link()
            }
        }

    val isEnterPlan: Boolean
        get() {
            // This is true only when `isEnter` is exactly 1 and the id chosen by the same category
            // mapping is nonzero. The default `isEnter` of 2 gives false. For example, isEnter=1,
            // category 3 and danceId=0 gives false.
            return isEnter == 1 && when (OnBoarding2Activity.getCurrentCallback()?.mCurrentObCategory) {
                1 -> lossWeightId
                2 -> postureId
                3 -> danceId
                4 -> shapingId
                5 -> happyId
                else -> 0
            } != 0
        }
}
