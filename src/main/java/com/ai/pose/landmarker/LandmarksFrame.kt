package com.ai.pose.landmarker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/***
 * Represents a collection of frames in the JSON file.
 */

/**
 * 代表动作视频中的帧流数据的类。
 */
@JsonClass(generateAdapter = true)
data class LandmarksFrame(
    @Json(name = "frames") val frameData: List<FrameData>
)
