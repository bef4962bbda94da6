/*
 * Challenge container data. Every property has a default, so a generated adapter can build it when
 * keys are absent.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContainerChallengeEntity(

    @Json(name = "resource_id")
    val resourceId: Int = 0,
    @Json(name = "resource_type")
    val resourceType: Int = 0,
    @Json(name = "cover_img")
    val coverImg: String = ""
): BaseContainer()
