/*
 * A parcelable pairing of an optional course with an optional list of plans.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class YogaListWrapEntity(
    val course: ChoiceCourse?,
    val planList: List<PlanEntity>?
):Parcelable
