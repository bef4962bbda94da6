/*
 * Pairs an integer resource type with an untyped payload; both have defaults used when JSON omits
 * them.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultEntity(
    @Json(name = "resource_type") var resourceType: Int = 1,
    @Json(name = "resource_info") var resourceInfo: Any = Any()
)
