/*
 * Holds a parsed benefits list with a subscription id, and reports whether any benefits were
 * received.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsWrapEntity(
    @Json(name = "benefits_list")
    val benefitsList: List<BenefitsItem> = emptyList(),
    var subscribeId: Int = 0
) {

    fun availableBenefitsList() = benefitsList.isNotEmpty()
}
