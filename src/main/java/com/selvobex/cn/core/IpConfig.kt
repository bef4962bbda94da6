/*
 * Resolves the base URLs for six address types (1 agreement, 2 app, 3 dyGo, 4 o2o web, 5 web, 6
 * invoice) and writes them into Api. initIpConfig starts reloading cached values in parallel, then
 * posts to an "open" endpoint and takes a host per type from the parsed reply. Types 2 and 3 are
 * probed with a GET before being kept, while the others are saved as given. Empty or failing
 * entries fall back to the cached host for 2 and 3, or to a built-in default for the rest. The
 * CacheStore keys link what saveAddress and checkIp write to what loadAddresses reads next time.
 */
package com.selvobex.cn.core

import com.selvobex.cn.api.Api
import com.selvobex.cn.model.parse
import logging.ErrorLogger
import cache.CacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object IpConfig {
    fun initIpConfig(openHost: String, isStatic: Boolean) {
        // serverEnv is 3 only when Api.appUrl contains neither "mirrorhost" nor "qa.example", so
        // every other environment skips remote config entirely.
        if (serverEnv != 3) return

        CoroutineScope(Dispatchers.IO).launch {
            // The child runs alongside the post and its result is not awaited, but the enclosing
            // launch does not complete until it finishes.
            async {
                loadAddresses()
            }

            var opening = ""
            try {
                val openUrl = openHost + "dancefit/statis/client/open"
                // A null reply or an exception leaves opening empty, which selects the fallback
                // branch below.
                opening = Api.nudeApi.postForm(openUrl, hashMapOf()) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (opening.isEmpty()) {
                    if (isStatic) {
                        // Retries once against the static host with isStatic false, so a second
                        // empty reply goes to fallbackAllTypes instead of retrying again.
                        initIpConfig("https://static.example/", false)
                    } else {
                        // 默认走各个类型的 fallback
                        fallbackAllTypes()
                    }
                } else {
                    val openResp = opening.parse()
                    if (openResp == null) {
                        fallbackAllTypes()
                        // Exits only this coroutine; the types already handled keep their values.
                        return@launch
                    }

                    val configList = openResp.configList
                    // Only types 2 and 3 are reachability-checked; the other four hosts are stored
                    // without any probe.
                    if (configList.appAddressDf.ip.isEmpty()) fallbackForType(2) else checkIp(2, configList.appAddressDf.ip, false)
                    if (configList.appAddressGo.ip.isEmpty()) fallbackForType(3) else checkIp(3, configList.appAddressGo.ip, false)
                    if (configList.h5AddressDf.ip.isEmpty()) fallbackForType(5) else saveAddress(5, configList.h5AddressDf.ip)
                    if (configList.h5AppAddress.ip.isEmpty()) fallbackForType(4) else saveAddress(4, configList.h5AppAddress.ip)
                    if (configList.agreementAddressDf.ip.isEmpty()) fallbackForType(1) else saveAddress(1, configList.agreementAddressDf.ip)
                    if (configList.invoiceAddress.ip.isEmpty()) fallbackForType(6) else saveAddress(6, configList.invoiceAddress.ip)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    private suspend fun fallbackAllTypes() {
        fallbackForType(2)
        fallbackForType(3)
        fallbackForType(5)
        fallbackForType(4)
        fallbackForType(1)
        fallbackForType(6)
    }

    fun loadAddresses() {
        val appUrl = CacheStore.get("ip_config_app_url", String::class.java)?.takeIf { it.isNotEmpty() } ?: "https://app.example/"
        val webUrl = CacheStore.get("ip_config_web_url", String::class.java)?.takeIf { it.isNotEmpty() } ?: "https://app.example/"
        val o2oWebUrl = CacheStore.get("ip_config_o2o_web_url", String::class.java)?.takeIf { it.isNotEmpty() } ?: "https://web2.example/"
        val agreementUrl = CacheStore.get("ip_config_agreement_web_url", String::class.java)?.takeIf { it.isNotEmpty() } ?: "https://app.example/"
        val dyGoUrl = CacheStore.get("ip_config_dy_go_url", String::class.java)?.takeIf { it.isNotEmpty() } ?: "https://gateway.example/"
        val invoiceUrl = CacheStore.get("ip_config_invoice_url", String::class.java)?.takeIf { it.isNotEmpty() } ?: "https://billing.example/"

        Api.updateUrls(
            appUrl = toFullUrl(appUrl),
            webUrl = toFullUrl(webUrl),
            o2oWebUrl = toFullUrl(o2oWebUrl),
            agreementUrl = toFullUrl(agreementUrl),
            dyGoUrl = toFullUrl(dyGoUrl),
            invoiceUrl = toFullUrl(invoiceUrl)
        )
    }

    /**
     * Re-probes the cached host with isLocal true, so a failed probe clears the entry instead of
     * returning here; unknown types do nothing.
     */
    private suspend fun fallbackForType(type: Int) {
        when (type) {
            2 -> checkIp(2, CacheStore.get("ip_config_app_url", String::class.java), true)
            3 -> checkIp(3, CacheStore.get("ip_config_dy_go_url", String::class.java), true)
            1, 4, 5, 6 -> saveAddress(type, "")
        }
    }

    /**
     * Returns true only on a successful probe. A remote host that fails falls back to the cached
     * host, and a cached host that fails is cleared, so each type gets at most two probes.
     */
    private suspend fun checkIp(type: Int, ip: String?, isLocal: Boolean): Boolean {
        if (ip.isNullOrEmpty()) {
            if (isLocal) {
                saveAddress(type, "")
                return false
            } else {
                fallbackForType(type)
                return false
            }
        }

        // Type 2 probes its service-time path; every other type uses /api/aaa.
        val checkUrl = if (type == 2) {
            "https://$ip/dancefit/config/get_service_time"
        } else {
            "https://$ip/api/aaa"
        }

        val res = Api.appService.getUrl(checkUrl)
        return if (res.isSuccess()) {
            // Only types 2 and 3 ever reach checkIp here, so success updates just those two cache
            // keys and Api fields.
            when (type) {
                2 -> {
                    CacheStore.put("ip_config_app_url", ip)
                    Api.appUrl = toFullUrl(ip)
                }
                3 -> {
                    CacheStore.put("ip_config_dy_go_url", ip)
                    Api.dyGoUrl = toFullUrl(ip)
                }
            }
            true
        } else {
            if (isLocal) saveAddress(type, "") else fallbackForType(type)
            false
        }
    }

    /**
     * The raw ip is cached even when empty, so loadAddresses later treats it as missing and uses
     * the same default that is set here.
     */
    private fun saveAddress(type: Int, ip: String) {
        when (type) {
            1 -> {
                // Agreement Address Df
                CacheStore.put("ip_config_agreement_web_url", ip)
                Api.agreementUrl = if (ip.isNotEmpty()) toFullUrl(ip) else "https://app.example/"
            }
            2 -> {
                // App Address Df
                CacheStore.put("ip_config_app_url", ip)
                Api.appUrl = if (ip.isNotEmpty()) toFullUrl(ip) else "https://app.example/"
            }
            3 -> {
                // App Address Go
                CacheStore.put("ip_config_dy_go_url", ip)
                Api.dyGoUrl = if (ip.isNotEmpty()) toFullUrl(ip) else "https://gateway.example/"
            }
            4 -> {
                // H5 App Address
                CacheStore.put("ip_config_o2o_web_url", ip)
                Api.o2oWebUrl = if (ip.isNotEmpty()) toFullUrl(ip) else "https://web2.example/"
            }
            5 -> {
                // H5 Address Df
                CacheStore.put("ip_config_web_url", ip)
                Api.webUrl = if (ip.isNotEmpty()) toFullUrl(ip) else "https://app.example/"
            }
            6 -> {
                // Invoice Address
                CacheStore.put("ip_config_invoice_url", ip)
                Api.invoiceUrl = if (ip.isNotEmpty()) toFullUrl(ip) else "https://billing.example/"
            }
        }
    }

    private fun toFullUrl(key: String): String {
        return if (key.startsWith("http")) key else "https://$key/"
    }

    fun environment(): Int = serverEnv

    /**
     * Recomputed on every read from Api.appUrl: "mirrorhost" gives 2, otherwise "qa.example" gives
     * 1, else 3. Because checkIp and saveAddress rewrite Api.appUrl, the result can change after
     * init.
     */
    private val serverEnv: Int
        get() {
            return when {
                !Api.appUrl.contains("mirrorhost") -> if (Api.appUrl.contains("qa.example")) {
                    1
                } else {
                    3
                }

                else -> 2
            }
        }
}
