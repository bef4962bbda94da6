/*
 * Keeps a timestamp parsed from JSON and uses it to key a CacheStore flag, so each nonzero
 * timestamp reports as pending until notified() stores false for it.
 */
package com.selvobex.cn.model

import cache.CacheStore
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PrivacyChangeEntity(
    @Json(name = "timestamp") val timestamp: Long = 0
) : Parcelable {
    /**
     * A zero timestamp gives false. A missing or null cached flag counts as true.
     */
    fun isNotify(): Boolean {
        if (timestamp == 0L) return false
        return if (CacheStore.contains("need_show_privacy_change_dialog$timestamp")) {
            CacheStore.get("need_show_privacy_change_dialog$timestamp", Boolean::class.java) ?: true
        } else {
            true
        }
    }

    fun notified() {
        CacheStore.put("need_show_privacy_change_dialog$timestamp", false)
    }
}
