/*
 * Describes a question category read from JSON by Moshi and passed as a Parcelable, with a mutable
 * selected flag.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class QuestionCategory(
    val id: Int = 0,
    val title: String = "",
    @Json(name = "source_type")
    val sourceType: Int = 0,
    var selected: Boolean = false,
) : Parcelable
