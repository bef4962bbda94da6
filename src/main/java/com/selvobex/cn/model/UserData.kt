/*
 * Serializable pair of two strings, converted to JSON by UserDataJsonAdapter.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class UserData(
    val key: String,
    val value: String
) : Serializable
