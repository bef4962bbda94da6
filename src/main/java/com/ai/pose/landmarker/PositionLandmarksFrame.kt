/*
 * Wraps one frame's landmark list, stored under the JSON key poses and null when absent.
 */
package com.ai.pose.landmarker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionLandmarksFrame(
    @Json(name = "poses")
    val poseLandmarks: List<PoseLandmark>? = null
)
