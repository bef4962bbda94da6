/*
 * Parcelable model holding a share_count value from JSON, defaulting to 0 when the key is absent.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShareCountEntity(
    @Json(name = "share_count")
    val shareCount:Int = 0
): Parcelable
