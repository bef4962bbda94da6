/*
 * Holds a practice report's fields, all as strings, and is set up for a generated Moshi JSON
 * adapter and for Android Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
@Parcelize
data class ReportTimeEntity(
    var sessionId: String,
    var calories: String,
    var playTime: String,
    var isExit: String,
    var practiceStartTime: String,
    var obProgramId: String,
    var programId: String,
    var reportType: String,
    var isInternal: String,
    var orderDay: String,
    var playerCurrent: String,
    var sessionProgressPercent: String,
    var somatosensoryScore: String,
    var uid: String,
) : Parcelable {

    /**
     * Because reportType is a string, only the exact text "2" matches, not "02" or " 2".
     */
    fun isObProgramReport() = reportType == "2"
}
