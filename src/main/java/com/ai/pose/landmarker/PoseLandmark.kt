/*
 * Holds one landmark's 3D position, visibility and index, which Moshi reads from and writes to
 * JSON.
 */
package com.ai.pose.landmarker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoseLandmark(
    val x: Double,
    val y: Double,
    val z: Double,
    val visibility: Double,
    val index: Int
) {
    override fun toString(): String {
        return "PoseLandmark(x=$x, y=$y, z=$z, v=$visibility, i=$index)"
    }
}
