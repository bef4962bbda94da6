/*
 * Wraps one string, stored in JSON under "ip_addr", that can be passed as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PrivateSetEntity(
    @Json(name = "ip_addr") val ipAddr: String = ""
) : Parcelable
