/*
 * Turns the raw open-reply string into a ClientOpenEntity holding six app addresses and the setup
 * value, all read from config_list.
 */
package com.selvobex.cn.model

import converter.ResponseParser
import org.json.JSONObject

/**
 * The reply of dancefit/statis/client/open: the addresses IpConfig uses.
 */
class ClientOpenEntity(val configList: ConfigList = ConfigList())

/**
 * Reads the open reply's result; null when it failed or is not JSON.
 */
fun String.parse(): ClientOpenEntity? = try {
    val response = ResponseParser.parse(this)
    /**
     * The data is parsed before isSuccess is checked. A null data becomes an empty string, which
     * JSONObject rejects, so the catch returns null. A missing config_list or address entry yields
     * empty strings and setup 0.
     */
    val list = JSONObject(response.data ?: "").optJSONObject("config_list") ?: JSONObject()
    fun address(name: String) = ConfigList.AppAddress(list.optJSONObject(name)?.optString("ip").orEmpty())
    if (!response.isSuccess) null else ClientOpenEntity(
        ConfigList(
            appAddressDf = address("app_address_df"),
            h5AddressDf = address("h5_address_df"),
            h5AppAddress = address("h5_app_address"),
            appAddressGo = address("app_address_go"),
            agreementAddressDf = address("agreement_address_df"),
            invoiceAddress = address("invoice_address"),
            setup = list.optInt("setup")
        )
    )
} catch (e: Exception) {
    null
}
