/*
 * Holds two attribution flags, both false by default, that Moshi serialises through a generated
 * adapter and that can be parcelled between Android components.
 */
package com.selvobex.cn.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppTiktokEntity(
    @Json(name = "is_attr")
    val isAttr: Boolean = false,

    @Json(name = "has_challenge")
    val hasChallenge: Boolean = false
) : BaseContainer(), Parcelable
