/*
 * Holds three challenge resource items that Moshi parses from JSON and that move between Android
 * components as a Parcelable.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Any of the three keys missing from the JSON keeps its empty default item.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ChallengeResourceInfoEntity(
    @Json(name = "practice_finish") val practiceFinish: ChallengeResourceItem = ChallengeResourceItem(),
    @Json(name = "vip_plan") val vipPlan: ChallengeResourceItem = ChallengeResourceItem(),
    @Json(name = "personal_center") val personalCenter: ChallengeResourceItem = ChallengeResourceItem(),
) : Parcelable
