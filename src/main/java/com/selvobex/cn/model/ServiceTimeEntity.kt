/*
 * Holds a local_time value read from JSON, defaulting to 0 when absent.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTimeEntity(
    @Json(name = "local_time")
    val localTime: Long = 0
)
