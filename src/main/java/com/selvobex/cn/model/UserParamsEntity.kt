/*
 * Carries user identifiers and a registration time. Every field has a default, so an empty JSON
 * object yields zeros and empty strings, and only registerTime can be changed after construction.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class UserParamsEntity(
    val uid: Long = 0L,
    val uuid: String = "",
    val sid: String = "",
    @Json(name = "register_time")
    var registerTime: Long = 0L
) :Parcelable
