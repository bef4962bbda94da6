/*
 * Wraps the popup entries under a single required list property, readable by Moshi and parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MidwayPracticePopupListEntity(
    val list: List<MidwayPracticePopupEntity>
) : Parcelable
