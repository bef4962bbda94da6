/*
 * Starts the Sensors Analytics SDK and sends events through it. initialize() first caches a device
 * id, then configures auto-tracked app start and end, a property plugin and an advertising config.
 * After that it logs the user in and registers buildDynamicProperties, so every event gets
 * membership, login and device fields computed at send time. The device id, its last fetch time
 * and the app start way are companion fields shared by the single instance. fetchAndroidId stores
 * a "SelvoBex"-prefixed id in the SDK, and deviceId and the plugin remove that marker again.
 */
package tracking

import android.content.Context
import android.os.Build
import android.util.Log
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.util.CommonUtil
import com.sensorsdata.analytics.android.sdk.SAAdvertisingConfig
import com.sensorsdata.analytics.android.sdk.setAdvertConfig
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.plugin.property.SAPropertyPlugin
import com.sensorsdata.analytics.android.sdk.plugin.property.SAPropertyPluginPriority
import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertiesFetcher
import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertyFilter
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils
import component.selvobex.droidassist.MethodTransform
import org.json.JSONException
import org.json.JSONObject

class SensorsTracker {

    companion object {
        val instance = SensorsTracker()

        /**
         * Checks run in order, and the first match wins. A logged-out user gets "100" and
         * loginstatus "0". The special login type gives "104" with status "1". vipFive or vipTwo
         * gives "105". Otherwise the result is "102" or "101" by isVip. For example, a logged-in
         * normal user who is not a vip gets "101" with status "2".
         */
        @JvmStatic
        fun buildDynamicProperties(): JSONObject {
            val result = JSONObject()
            var status = "2"
            val vipType = if (!UserSession.isLoggedIn()) {
                "100"
            } else if (UserSession.isLoginTypeSpecial()) {
                status = "1"
                "104"
            } else if (UserSession.hasVipFive() || UserSession.hasVipTwo()) {
                "105"
            } else {
                if (UserSession.currentUser.isVip()) "102" else "101"
            }
            result.put("vip_userinfo", vipType)
            result.put("loginstatus", if (UserSession.isLoggedIn()) status else "0")
            result.put("from_source", 1)
            // This stays -1 until setAppStartWay is called.
            result.put("app_start_way", appStartWay)
            // This goes through getAndroidId, so it is empty until the privacy policy is agreed.
            result.put("device_id", instance.deviceId)
            if (UserSession.isLoggedIn()) {
                try {
                    val currentTime = System.currentTimeMillis()
                    // registerTime is in seconds and is scaled to match the millisecond clock;
                    // 1,000,000 becomes 1,000,000,000. If this fails, the exception is printed and
                    // signup_datediff is left out.
                    val registerTime = 1000L * UserSession.currentUser.registerTime
                    result.put("signup_datediff", CommonUtil.getDaysBetween(currentTime, registerTime))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return result
        }

        private var lastIdentifierTime: Long = 0 // 上次获取时间
        /**
         * Empty means not fetched yet or the fetch failed; getAndroidId and initialize fetch again
         * while it is empty.
         */
        private var cachedDeviceId: String = ""
        private var appStartWay = -1
    }

    fun loginSensors() {
        if (!UserSession.isLoggedIn()) return
        // If the SDK was never started, this returns silently.
        val sensorsAPI = SensorsDataAPI.sharedInstance() ?: return
        sensorsAPI.login(UserSession.currentUser.uid)
        registerDynamicProperties()
    }

    fun trackEvent(eventName: String, properties: JSONObject) {
        val sensorsAPI = SensorsDataAPI.sharedInstance() ?: return
        sensorsAPI.trackTimerEnd(eventName, properties)
        // The app object receives a string copy of the same properties.
        DanceFitApp.app.trackEvent(eventName, properties.toString())
    }

    fun getAndroidId(): String {
        // Without consent it returns "" and neither reads nor caches an id.
        if (!MethodTransform.agreePrivacyPolicy()) return ""
        var id = cachedDeviceId
        // fetchAndroidId returns "" when it was called less than a second ago, so an empty cache
        // is retried on the next call.
        if (id.isEmpty()) id = fetchAndroidId(DanceFitApp.app)
        cachedDeviceId = id
        return id
    }

    /**
     * Strips the marker, so "SelvoBexabc" becomes "abc".
     */
    val deviceId: String get() = getAndroidId().replace("SelvoBex", "")

    fun initialize(context: Context) {
        try {
            // Runs before the SDK starts and, unlike getAndroidId, does not check privacy consent.
            var deviceId = cachedDeviceId
            if (deviceId.isEmpty()) deviceId = fetchAndroidId(DanceFitApp.app)
            cachedDeviceId = deviceId

            val sensorsURL = "https://sc.analytics.example/sa?project=production"
            val mechinaURL = "https://sat0.net/sa?project=sample-production"

            val saConfigOptions = SAConfigOptions(sensorsURL)
                .setAutoTrackEventType(
                    SensorsAnalyticsAutoTrackEventType.APP_START or SensorsAnalyticsAutoTrackEventType.APP_END
                )
                .enableAutoAddChannelCallbackEvent(true)
            // The plugin only adds properties to $AppStart and $AppInstall events, as decided by
            // isMatchedWithFilter.
            saConfigOptions.registerPropertyPlugin(SensorsPropertyPlugin())


            // The advertising config gets its own endpoint and lists $AppInstall as its event.
            val saAdsSdkConfig = SAAdvertisingConfig(mechinaURL, mutableListOf("\$AppInstall"), null)
            saConfigOptions.setAdvertConfig(saAdsSdkConfig)

            SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)
            val sensorsDataAPI = SensorsDataAPI.sharedInstance(context)
            // Without an instance, login, registration and the install event are all skipped.
            if (sensorsDataAPI == null) return
            sensorsDataAPI.enableLog(false)
            val jailbreasJson = JSONObject()
            jailbreasJson.put("PlatformType", "Android")
            // PlatformType becomes a super property sent with every event.
            sensorsDataAPI.registerSuperProperties(jailbreasJson)
            sensorsDataAPI.trackFragmentAppViewScreen()
            loginSensors()
            // This registers dynamic properties even when loginSensors returned early for a
            // logged-out user.
            registerDynamicProperties()
            trackAppInstall2(context)
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
            Config.activation()
            Config.huaweiPut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchAndroidId(context: Context): String {
        //如果离上次调用时间小于1s则不再获取
        if ((System.currentTimeMillis() - lastIdentifierTime) < 1000) return ""
        // The timestamp is set before the read, so a failed read also starts the one-second
        // window.
        lastIdentifierTime = System.currentTimeMillis()
        var id = SensorsDataUtils.getIdentifier(context)
        Log.d("SA.SensorsDataAPI", "androidId:$id")
        if (!SensorsDataUtils.isValidAndroidId(id)) {
            //如果android id不可达则返回空字符
            return ""
        } else if (id.contains("SelvoBex")) {
            return id
        }
        // Prefix the SDK's cached android id with the marker, then read it back
        val saContext = SensorsDataUtils::class.java.getDeclaredField("androidID").also {
            it.isAccessible = true
        }
        // The field is static, hence the null receiver. A missing field throws to the caller, and
        // only initialize catches it.
        saContext.set(null, "SelvoBex$id")
        id = SensorsDataUtils.getIdentifier(context)
        Log.d("SA.SensorsDataAPI", "androidId:$id")
        return id
    }

    fun registerDynamicProperties() {
        // The lambda runs on each event, so the values follow the current session and appStartWay.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
            buildDynamicProperties()
        }
    }

    fun trackAppInstall2(context: Context) {
        try {
            val channelId: String = CommonUtil.channelId
            val jailbreasJson = JSONObject()
            jailbreasJson.put("DownloadChannel", channelId)
            // This sends the install event with the app channel as DownloadChannel.
            SensorsDataAPI.sharedInstance(context).trackAppInstall(jailbreasJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAppStartWay(way: Int) {
        // Takes effect from the next event, because dynamic properties read this value at send
        // time.
        appStartWay = way
    }

    class SensorsPropertyPlugin : SAPropertyPlugin() {

        override fun properties(saPropertiesFetcher: SAPropertiesFetcher?) {
            // 属性
            try {
                // A null fetcher throws NullPointerException here, which this JSONException catch
                // does not handle.
                saPropertiesFetcher!!.properties.put("PlatformType", "Android")
                saPropertiesFetcher.properties.put("isArm64", CommonUtil.isArm64Device())
                saPropertiesFetcher.properties.put("supportedAbis", Build.SUPPORTED_ABIS.joinToString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            try {
                // Only a String value is changed; the marker is removed from the install source.
                val source = saPropertiesFetcher?.properties?.get("\$ios_install_source") as? String
                val afterReplace = source?.replace("SelvoBex", "")
                if (afterReplace != null) {
                    saPropertiesFetcher?.properties?.put("\$ios_install_source", afterReplace)
                }
                Log.d(
                    "AppInstall",
                    "properties: ${saPropertiesFetcher?.properties?.get("\$ios_install_source") as? String}"
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // 支持属性插件的优先级，数字越大优先级越高
        override fun priority(): SAPropertyPluginPriority = SAPropertyPluginPriority.HIGH

        // 指定需要过滤的事件，返回 true 表示添加当前插件，返回 false 表示不添加当前插件
        override fun isMatchedWithFilter(filter: SAPropertyFilter?): Boolean {
            // A null filter or null event does not match.
            return filter?.event?.equals("\$AppStart") == true || filter?.event?.equals("\$AppInstall") == true
        }
    }
}
