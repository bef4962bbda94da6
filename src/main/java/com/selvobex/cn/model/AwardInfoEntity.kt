/*
 * Holds one award's type, value and link, mapped to snake_case JSON keys, defaulting to zero or
 * empty, and parcelable between Android components.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AwardInfoEntity(
    @Json(name = "award_type")
    val awardType: Int = 0,
    @Json(name = "award_value")
    val awardValue: Int = 0,
    @Json(name = "award_link")
    val awardLink: String = ""
) : Parcelable
