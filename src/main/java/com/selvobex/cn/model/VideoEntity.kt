/*
 * Holds a list of strings, read from the JSON key list and empty by default, that can be
 * parcelled.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VideoEntity(@Json(name = "list") var list: List<String> = emptyList()) : Parcelable
