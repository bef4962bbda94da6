package com.selvobex.cn.model

import app.network.json.MoshiHolder
import com.squareup.moshi.Json
import org.json.JSONObject

/**
 * The result of dancefit/statis/client/open: the server addresses the app should use.
 */
data class ClientOpenEntity(
    @Json(name = "config_list") val configList: ConfigList = ConfigList(),
)

/**
 * Parses a raw client/open reply; null unless it is a successful reply with a result object.
 */
fun String.parse(): ClientOpenEntity? {
    return try {
        val json = JSONObject(this)
        val result = json.optJSONObject("result")
        if (json.optInt("status") != 1 || result == null) null
        else MoshiHolder.buildMoshi().adapter(ClientOpenEntity::class.java).fromJson(result.toString())
    } catch (e: Exception) {
        null
    }
}
