/*
 * A parcelable banner model that pairs an Image with a Link, defaulting each to a new instance,
 * and is available when its image is.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopBannerEntity(
    @Json(name = "image") val image: Image = Image(),
    @Json(name = "link") val link: Link = Link()
) : Parcelable {
    fun available(): Boolean = image.available()
}
