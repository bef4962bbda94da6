/*
 * Holds a course filter label, read from snake_case JSON keys, with a default for every field so
 * missing keys still construct an instance.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ContainerCourseFilterEntity(
    @Json(name = "label_id")
    val labelId: Int = 0,
    @Json(name = "sub_label_id")
    val subLabelId: Int = 0,
    @Json(name = "sub_label_name")
    val subLabelName: String = "",
    val image: Image = Image()
) : BaseContainer()
