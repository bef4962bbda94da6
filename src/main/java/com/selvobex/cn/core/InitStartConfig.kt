/*
 * Fetches the start configuration, stores it in Config and the cache, and turns off native crash
 * reporting when the config disables it. It then loads every tab's icons concurrently and posts
 * them together as one BottomIconWrap. On failure it only logs the result.
 */
package com.selvobex.cn.core

import cache.CacheStore
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.BottomIconWrap
import com.selvobex.cn.model.StartConfig
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.Logger

private suspend fun CoroutineScope.initStartConfig() {
    val response = Api.appService.getStartConfig(mutableMapOf())
    if (response.isSuccess) {
        // The result is asserted non-null, so a success without a result throws here.
        Config.startConfig = response.result!!
        if (!Config.startConfig.isReportNative) {
            CrashReport.closeNativeReport()
        }
        CacheStore.put(StartConfig::class.java.name, response.result)
        // Load every tab's icon in parallel, then collect them in tab order
        val allAsync =
                response.result.locationTabConf.map { async {  loadTabIcons(it) } }
        val bottomWrap = BottomIconWrap()
        allAsync.forEach {
            bottomWrap.list.add(it.await())
        }
        Config.mBottomIconLiveData.postValue(bottomWrap)
        Logger.log(response.result)
    } else {
        Logger.log(response.result)
    }
}
