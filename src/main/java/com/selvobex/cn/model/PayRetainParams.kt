/*
 * Mutable holder that pairs a type and an index with two Sku values.
 */
package com.selvobex.cn.model

data class PayRetainParams(
    var type: Int,
    var index: Int,
    var skuPopup: Sku,
    var sku: Sku
)
