/*
 * Moshi- and Parcelable-ready record of one weight reading, with its date index and a today flag.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Weight(
        @Json(name = "date_index") val dateIndex: String = "",
        val weight: Int = 0,
        @Json(name = "is_today") val isToday: Boolean = false
) : Parcelable {
    fun dateIndex(): String {
        if (dateIndex.length != 8) return dateIndex
        // For example, an eight-character index 12345678 becomes 56.78, while an index of any
        // other length is returned unchanged.
        val c = dateIndex.substring(4, dateIndex.length).toCharArray()
        return "${c[0]}${c[1]}.${c[2]}${c[3]}"
    }
}
