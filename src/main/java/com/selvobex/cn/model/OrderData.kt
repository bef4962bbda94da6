/*
 * Holds a key, a label and a value string, each with a default, as a Parcelable model mapped to
 * JSON.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderData(
    val key: String = "",
    val label: String = "",
    val value: String = ""
) : Parcelable
