/*
 * Holds the notices from a system_list JSON array, defaulting to an empty list, and can be passed
 * as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NoticeList(
    @Json(name = "system_list")
    val systemList: MutableList<Notice> = ArrayList()
) : Parcelable
