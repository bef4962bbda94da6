/*
 * An image given by URL and pixel size that can be parcelled and mapped to JSON, with checks for
 * an http URL and positive dimensions.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Image(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0,
) : Parcelable {

    fun available(): Boolean = url.startsWith("http") && width > 0 && height > 0

    /**
     * Width 16 and height 9 give "16:9".
     */
    fun dimensionRatio(): String = "$width:$height"

    fun pageAvailable(): Boolean = url.startsWith("http")
}
