/*
 * A Parcelable data class of three lists read from the JSON keys recent_list, recent_list_all and
 * recommend_list; a missing key gives an empty list, not null.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class HomeCategory(
        @Json(name = "recent_list")
        val recentList: List<Course> = ArrayList(),
        @Json(name = "recent_list_all")
        val recentListAll: List<ContainerHorEntity> = ArrayList(),
        @Json(name = "recommend_list")
        val recommendList: List<Course> = ArrayList()
) : Parcelable
