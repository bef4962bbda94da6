package com.ai.pose.landmarker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents metadata for a frame in the JSON file.
 */
@JsonClass(generateAdapter = true)
data class FrameMetaData(
    @Json(name = "action_time_points") val actionTimePoints: String = "",
    @Json(name = "sensory_video_url") val sensoryVideoUrl: String = "",
    var audioFilePath: String = ""
)
