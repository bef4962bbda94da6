/*
 * Parcelable JSON model that reads "version_type", defaulting to 2, and "user_group_id",
 * defaulting to 0.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FinishPracticeEntity(
    @Json(name = "version_type")
    val versionType: Int = 2,
    @Json(name = "user_group_id")
    val userGroupId: Int = 0
) :
    Parcelable
