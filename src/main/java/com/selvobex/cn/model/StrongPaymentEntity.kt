/*
 * Holds the payment items from the list key and finds items by SKU, converting the given string id
 * with toIntSafely before comparing it to each item's skuId.
 */
package com.selvobex.cn.model

import extensions.toIntSafely
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StrongPaymentEntity(
    @Json(name = "list") val list: List<StrongPaymentItemEntity> = emptyList(),
) : Parcelable {

    fun containSkuId(skuId: String): Boolean {
        // An empty id returns false without any lookup.
        if (skuId.isNotEmpty()) {
            return list.any {
                it.skuId == skuId.toIntSafely()
            }
        }
        return false
    }

    fun takeStrongPaymentItem(skuId: String): StrongPaymentItemEntity? {
        return list.firstOrNull {
            it.skuId == skuId.toIntSafely()
        }
    }

}
