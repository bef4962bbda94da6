/*
 * Holds storage zone names and a list of tokens, read from JSON through a generated Moshi adapter
 * and passed between Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UploadToken(
    @Json(name = "storage_zone")
    var storageZone: Array<String> = emptyArray(),
    var tokens: MutableList<Token> = mutableListOf()
):Parcelable {

    /**
     * Overridden because a data class would compare the storageZone array by reference. Both
     * equals and hashCode use the array contents, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadToken

        // Arrays are compared by content, not by reference.
        if (!storageZone.contentEquals(other.storageZone)) return false
        if (tokens != other.tokens) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storageZone.contentHashCode()
        result = 31 * result + tokens.hashCode()
        return result
    }
}
