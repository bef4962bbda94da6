/*
 * Holds one question with its answer, category id, images and link; Moshi reads it from JSON with
 * snake_case keys, and Android passes it as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Question(
    val id: Int = 0,
    @Json(name = "category_id")
    val categoryId: Int = 0,
    val question: String = "",
    val answer: String = "",
    @Json(name = "image_list")
    val imageList: List<Image> = mutableListOf(),
    @Json(name = "link")
    val link: Link = Link(),
    var isLast: Boolean = false,
) : Parcelable
