/*
 * Holds the status number read from receive_status; availableReceive is true only when that number
 * is 1 or 2.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ReceiveStatusEntity(
    @Json(name = "receive_status")
    var receiveStatus: Int = 0
) {
    fun availableReceive(): Boolean {
        return receiveStatus == 1 || receiveStatus == 2
    }
}
