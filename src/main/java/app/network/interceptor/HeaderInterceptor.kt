/*
 * Sets a fixed group of app, device and client headers on every request, plus device identifiers
 * read fresh from the tracking and OAID helpers each time. The fixed values are computed once,
 * when the interceptor is constructed.
 */
package app.network.interceptor

import com.selvobex.cn.util.CommonUtil
import component.selvobex.miitmdid.MiitmdidHelper
import okhttp3.Interceptor
import okhttp3.Response
import tracking.SensorsTracker

class HeaderInterceptor : Interceptor {

    private val headers = mutableMapOf<String, String>()

    init {
        headers["df-version"] = "df-1.55.2.0"
        headers["df-devicetype"] = "1"
        headers["df-channel"] = CommonUtil.channelId
        headers["df-device_board"] = CommonUtil.board
        headers["Df-Brand"] = CommonUtil.manufacturerCode.toString()
        headers["df-device_model"] = CommonUtil.model
        headers["df-device_version"] = CommonUtil.releaseVersion
        headers["request-project"] = "2"
        headers["User-Agent"] = CommonUtil.userAgent
        headers["Referer"] = CommonUtil.baseUrl
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        //add head
        val builder = chain.request().newBuilder()
        headers.forEach {
            // header() replaces any value the request already carries under that name instead of
            // adding a second one.
            builder.header(it.key, it.value)
        }
        //dynamic head
        builder.header("df-deviceid", SensorsTracker.instance.getAndroidId())
        builder.header("df-real-deviceid", SensorsTracker.instance.deviceId)
        builder.header("oaid", MiitmdidHelper.oaid)
        return chain.proceed(builder.build())
    }


}
