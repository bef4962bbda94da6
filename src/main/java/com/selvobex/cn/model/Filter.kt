/*
 * Parcelable filter model with a type, a title, a position and labels read from "label_list".
 * Every field has a default, so any of them may be absent from the JSON.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Filter(
    var type: Int = 0,
    var title: String = "",
    val position: Int = 0,
    @Json(name = "label_list")
    val labelList: MutableList<Label> = mutableListOf()
) :
    BaseContainer(), Parcelable
