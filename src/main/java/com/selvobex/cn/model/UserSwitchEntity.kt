/*
 * Holds three integer switch flags read from JSON, each defaulting to zero when absent, and is
 * Parcelable for passing between Android components.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserSwitchEntity(
    @Json(name = "recommend_switch")
    val recommendSwitch: Int = 0,
    @Json(name = "ad_switch")
    val adSwitch: Int = 0,
    @Json(name = "program_switch")
    val programSwitch: Int = 0
) : Parcelable
