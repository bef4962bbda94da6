/*
 * Holds one url string, mapped to the JSON key url and empty by default, as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AliAuthEntity(
    @Json(name = "url")
    val url: String = ""
) : Parcelable
