/*
 * Groups question categories and questions read from the JSON keys category_list and
 * question_list; either list defaults to empty when absent.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomerCenter(
    @Json(name = "category_list")
    val categoryList: MutableList<QuestionCategory> = mutableListOf(),
    @Json(name = "question_list")
    val questionList: MutableList<Question> = mutableListOf(),
) : Parcelable
