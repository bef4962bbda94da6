/*
 * Holds a show count per id, defaulting to an empty id and zero, parcelable and serialized through
 * a Moshi-generated adapter.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@StabilityInferred(parameters = 0)
data class BottomShowNumEntity(
    var id:String = "",
    var showedNum: Int = 0,
) :Parcelable
