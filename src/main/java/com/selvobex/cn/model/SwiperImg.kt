/*
 * Holds a title image string and a list of images, read and written by Moshi using the key
 * title_img and passed between Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SwiperImg(
    @Json(name = "title_img")
    val titleImg: String = "",
    val images: MutableList<Image> = mutableListOf()
) : Parcelable {
    fun available(): Boolean {
        return imageList().isNotEmpty()
    }

    /**
     * Builds a new filtered list on each call, keeping the original order; available() is false
     * when images is empty.
     */
    fun imageList(): List<Image> {
        return images.filter {
            it.available()
        }
    }
}
