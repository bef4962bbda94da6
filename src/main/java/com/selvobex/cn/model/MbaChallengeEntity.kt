/*
 * Holds one challenge record as Moshi reads and writes it under snake_case JSON keys, and as a
 * Parcelable passed between Android components.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Each field has a default, so an absent key gives an empty string or zero.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MbaChallengeEntity(
    @Json(name = "challenge_img")
    val challengeImg: String = "",
    @Json(name = "app_id")
    val appId: String = "",
    @Json(name = "app_path")
    val appPath: String = "",
    @Json(name = "mba_challenge_state")
    val mbaChallengeState: Int = 0,
    @Json(name = "order_id")
    val orderId: String = "",
    @Json(name = "unique_id")
    val uniqueId: String = "",
    @Json(name = "challenge_name")
    val challengeName: String = "",
) : Parcelable
