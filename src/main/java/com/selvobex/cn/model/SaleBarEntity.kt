/*
 * Holds a sale bar's two images and text, read from JSON and passable as an Android Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
@Parcelize
data class SaleBarEntity(
    @Json(name = "select_image")
    var selectImage: Image = Image(),
    var image: Image = Image(),
    var text: String = ""
) : Parcelable {
    /**
     * True when both image URLs are set, or when text alone is non-empty.
     */
    fun isShowEventBar(): Boolean {
        return (selectImage.url.isNotEmpty() && image.url.isNotEmpty()) || text.isNotEmpty()
    }
}
