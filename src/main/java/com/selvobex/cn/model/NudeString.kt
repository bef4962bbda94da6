/*
 * Holds one string value that defaults to empty when not supplied.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NudeString(
    val string: String = ""
)
