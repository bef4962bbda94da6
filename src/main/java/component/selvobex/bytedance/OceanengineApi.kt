/*
 * Reports conversion attribution to the app's backend until a success is cached, and sets up the
 * BDConvert SDK. byteAttribution reads a cached flag, sends platform, android id, package name and
 * anonymous id on an IO coroutine, stores the flag on success and otherwise calls itself with a
 * higher count.
 */
package component.selvobex.bytedance

import android.content.Context
import cache.CacheStore
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.util.CommonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.SensorsTracker

/**
 * 巨量引擎API
 */
object OceanengineApi {

    /**
     * 转化归因上报，失败时重试，最多3次
     */
    fun byteAttribution(retryCount: Int = 0) {
        // A missing flag counts as not yet reported, so the upload runs.
        val isSuccess = CacheStore.get("byte_attribution", Boolean::class.java) ?: false
        if (isSuccess.not()) {
            val anonymousId = CommonUtil.getAnonymousId()
            // Strips the "SelvoBex" text from the id before sending it.
            val androidId = SensorsTracker.instance.getAndroidId().replace("SelvoBex", "")
            CoroutineScope(Dispatchers.IO).launch {
                val source = mutableMapOf<String, String>()
                source["platform"] = "android"
                source["android_id"] = androidId
                source["package_name"] = "com.selvobex.cn"
                source["anonymous_id"] = anonymousId
                val response =
                    Api.appService.bindByteAttribution(source)
                if (response.isSuccess) {
                    CacheStore.put("byte_attribution", true)
                } else {
                    // retryCount starts at 0, so failures lead to calls with 1, 2 and 3, for up to
                    // four requests in all.
                    if (retryCount < 3) {
                        byteAttribution(retryCount + 1)
                    }
                }
            }
        }
    }

    fun initConvert(context: Context) {
        val convertConfig = BDConvertConfig()
        // The automatic launch event is off, and the launch event is sent by the explicit call
        // after init.
        convertConfig.setAutoSendLaunchEvent(false)
        convertConfig.setEnableLog(false)
        convertConfig.setPlaySessionEnable(true)
        BDConvert.INSTANCE.init(DanceFitApp.app, convertConfig)
        BDConvert.INSTANCE.sendLaunchEvent(context)
    }

}
