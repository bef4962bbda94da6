/*
 * A parcelable wrapper holding a mutable course list that starts empty when none is supplied.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MyCourseEntity(
    var list: MutableList<Course> = arrayListOf()
) : Parcelable
