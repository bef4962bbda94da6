/*
 * Holds three pose landmarker strings (full, heavy and lite), each mapped to a snake_case JSON key
 * and empty when absent, as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AndroidPoseConfig(

    @Json(name = "pose_landmarker_full")
    val poseLandmarkerFull: String = "",
    @Json(name = "pose_landmarker_heavy")
    val poseLandmarkerHeavy: String = "",
    @Json(name = "pose_landmarker_lite")
    val poseLandmarkerLite: String = "",
) : Parcelable
