/*
 * Fetches the start config with an empty parameter map, keeps it in Config, turns off native crash
 * reports when isReportNative is false, and caches it.
 */
package com.selvobex.cn.core

import cache.CacheStore
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.StartConfig
import com.tencent.bugly.crashreport.CrashReport
import java.util.LinkedHashMap

internal suspend fun loadStartConfig() {
    val resourceResponse = Api.getAppService().getStartConfig(LinkedHashMap<String, String>())
    // On failure, neither Config nor the cache changes.
    if (resourceResponse.isSuccess) {
        Config.startConfig = resourceResponse.result!!
        if (!Config.startConfig.isReportNative) {
            CrashReport.closeNativeReport()
        }
        CacheStore.put(StartConfig::class.java.name, resourceResponse.result)
    }
}
