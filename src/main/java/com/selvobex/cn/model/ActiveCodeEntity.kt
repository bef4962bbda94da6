/*
 * Holds an is_success flag and a message read from JSON by Moshi, each defaulted when its key is
 * absent, and can be passed between Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ActiveCodeEntity(
    @Json(name = "is_success") val isSuccess: Int = 1, //是否成功
    @Json(name = "message") val message: String = ""
):Parcelable
