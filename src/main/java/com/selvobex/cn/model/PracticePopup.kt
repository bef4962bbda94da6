/*
 * Wraps a list of Popup items, empty by default, that can be written to Android parcels and read
 * from JSON through a generated Moshi adapter.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class PracticePopup(
    val list: List<Popup> = mutableListOf()
) : Parcelable
