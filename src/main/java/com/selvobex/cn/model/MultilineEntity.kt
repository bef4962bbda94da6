/*
 * Holds RowContent rows and a size type; frame and dx sit outside the constructor, so data-class
 * equality ignores them.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultilineEntity(
        @Json(name = "row_content")
        val rowContent: List<RowContent> = mutableListOf(),
        @Json(name = "size_type")
        val sizeType: Int = 1
) : BaseContainer() {

    var frame = 0
    var dx = 0

}
