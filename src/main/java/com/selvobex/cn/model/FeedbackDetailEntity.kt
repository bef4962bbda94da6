/*
 * Holds feedback content and a user icon; content uses its property name as its JSON key, and
 * userIcon maps to user_icon.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FeedbackDetailEntity(
    val content:String = "",
    @Json(name = "user_icon")
    val userIcon:String = "",
):Parcelable
