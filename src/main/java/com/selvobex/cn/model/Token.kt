/*
 * Carries a token, an image URL and a resource key, each defaulting to an empty string; the last
 * two use snake_case JSON names.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Token(
  val token: String = "",
  @Json(name = "image_url") val imageUrl: String = "",
  @Json(name = "resource_key") val resourceKey: String = ""
) : Parcelable
