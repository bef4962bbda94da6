/*
 * Carries two integer flags read from has_label and start_practice_immediately, each defaulting to
 * 0, and can travel between Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
@Parcelize
data class RecentPracticeLabelEntity(
    @Json(name = "has_label")
    var hasLabel: Int = 0,
    @Json(name = "start_practice_immediately")
    var startPracticeImmediately: Int = 0
) : Parcelable
