/*
 * Parcelable, JSON-mapped record of three strings, each defaulting to empty; sub_title maps to
 * subTitle.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BodyPart(
    val title: String = "", @Json(name = "sub_title") val subTitle: String = "", val icon: String = ""
):Parcelable
