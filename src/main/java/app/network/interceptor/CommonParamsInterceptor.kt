/*
 * Adds app and device fields plus per-request session and device identifiers to outgoing requests.
 * On POST they become extra form fields, and on GET they become query parameters. The fixed fields
 * are read once, when the interceptor is built. The session and identifier values are read again
 * on every call. Requests with other methods, and POST bodies that are not form-encoded, go on
 * unchanged.
 */
package app.network.interceptor

import com.selvobex.cn.core.UserSession
import com.selvobex.cn.util.CommonUtil
import component.selvobex.miitmdid.MiitmdidHelper
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import tracking.SensorsTracker

class CommonParamsInterceptor : Interceptor {

    /**
     * Filled once in init and only read afterwards; each request works on its own copy.
     */
    private val commonParams = mutableMapOf<String, String>()

    init {
        commonParams["df_version"] = "df-1.55.2.0"
        commonParams["df_devicetype"] = "1"
        commonParams["df_channel"] = CommonUtil.channelId
        commonParams["df_device_board"] = CommonUtil.board
        commonParams["df_brand"] = CommonUtil.manufacturerCode.toString()
        commonParams["df_device_model"] = CommonUtil.model
        commonParams["df_device_version"] = CommonUtil.releaseVersion
        commonParams["df_is_pad"] = if (CommonUtil.isTablet()) "true" else "false"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        //if the common param can not be a static string, you need to dynamic set the data
        //like this
        val params = commonParams.toMutableMap()
        // Copying first keeps per-request sid, uid and identifiers out of the shared map, so
        // concurrent calls never see each other's values.
        params["sid"] = UserSession.currentUser.sid
        params["uid"] = UserSession.currentUser.uid
        params["df_deviceid"] = SensorsTracker.instance.getAndroidId()
        params["oaid"] = MiitmdidHelper.oaid
        params["df-real-deviceid"] = SensorsTracker.instance.deviceId


        val request = chain.request()
        val builder = request.newBuilder()
        when (request.method) {
            "POST" -> { //we only add the params to FormBody
                val oldBody = request.body
                if (oldBody is FormBody) {
                    val newBodyBuilder = FormBody.Builder()
                    for (i in 0 until oldBody.size) {
                        // Original fields go first, then the common ones; a field already present
                        // is added again rather than replaced.
                        newBodyBuilder.add(oldBody.name(i), oldBody.value(i))
                    }
                    for ((key, value) in params) {
                        newBodyBuilder.add(key, value)
                    }
                    builder.post(newBodyBuilder.build())
                }

            }
            "GET" -> {
                val modifiedUrl = request.url.newBuilder()
                    .scheme(request.url.scheme)
                    .host(request.url.host)
                for ((key, value) in params) {
                    // addQueryParameter appends, so a key already in the URL ends up with two
                    // values.
                    modifiedUrl.addQueryParameter(key, value)
                }

                builder.method(request.method, request.body)
                    .url(modifiedUrl.build())
            }
        }
        return chain.proceed(builder.build())
    }
}
