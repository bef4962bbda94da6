/*
 * Parcelable, Moshi-serializable wrapper holding a mutable list of Course objects.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CourseContinuity(
    val list: MutableList<Course> = mutableListOf()
) : Parcelable
