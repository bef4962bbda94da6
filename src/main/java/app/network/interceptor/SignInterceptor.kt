/*
 * Adds a timestamp, a timezone offset and an MD5 signature to GET and POST requests before they
 * are sent. GET requests are signed over their existing query parameters, but only the three new
 * values are appended to the URL. Form POST bodies are rebuilt with the three values after the
 * original fields. Multipart bodies keep their parts and gain the three values as new form parts.
 * Every path goes through addSignParams, which fills the map in place and computes the signature
 * last.
 */
package app.network.interceptor

import com.selvobex.cn.util.EncryptUtil
import java.util.Calendar
import java.util.Date
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response

class SignInterceptor : Interceptor {

    companion object {
        private const val SIGN_KEY = "YOUR_SIGN_KEY"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = when (request.method) {
            "GET" -> signGetRequest(request)
            "POST" -> signPostRequest(request)
            else -> request
        }
        return chain.proceed(newRequest)
    }

    private fun signGetRequest(originalRequest: Request): Request {
        val httpUrl = originalRequest.url
        val urlBuilder = httpUrl.newBuilder()
        val oldParamsName = httpUrl.queryParameterNames.toMutableList()
        val oldParamsMap = LinkedHashMap<String, String>()
        for (i in oldParamsName.indices) {
            val values = httpUrl.queryParameterValues(oldParamsName[i])
            // Only the first value of a repeated parameter is signed, and a parameter with no
            // value counts as an empty string.
            val value = if (values.isNotEmpty()) {
                values[0] ?: ""
            } else {
                ""
            }
            oldParamsMap[oldParamsName[i]] = value
        }
        val newParamsMap = addSignParams(oldParamsMap)
        //获取GET方式请求的sign、time、timezone字段对应的值
        for ((key, value) in newParamsMap) {
            when (key) {
                "sign", "time", "timezone" -> {
                    // The original parameters are already in the URL builder, so only the three
                    // new keys are added.
                    urlBuilder.addQueryParameter(key, value)
                }
            }
        }
        val newUrl = urlBuilder.build()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.url(newUrl)
        return requestBuilder.build()
    }

    private fun signPostRequest(originalRequest: Request): Request {
        val body = originalRequest.body
        if (body is FormBody) {
            val formBody = FormBody.Builder()
            val oldParamsMap = LinkedHashMap<String, String>()
            for (i in 0 until body.size) {
                val key = body.name(i)
                val value = body.value(i)
                oldParamsMap[key] = value
            }
            val newParamsMap = addSignParams(oldParamsMap)
            newParamsMap.putAll(oldParamsMap)
            for ((key, value) in newParamsMap) {
                formBody.add(key, value)
            }
            return originalRequest.newBuilder()
                .post(formBody.build())
                .build()
        } else if (body is MultipartBody) {
            val multipartBodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
            val parts = body.parts
            val partsList = mutableListOf<MultipartBody.Part>()
            partsList.addAll(parts)
            val oldParamsMap = LinkedHashMap<String, String>()
            // The map starts empty, so for multipart bodies the sign covers only time and
            // timezone, not the existing parts.
            val newParamsMap = addSignParams(oldParamsMap)
            newParamsMap.putAll(oldParamsMap)
            for ((key, value) in newParamsMap) {
                val tempPart = MultipartBody.Part.createFormData(key, value)
                partsList.add(tempPart)
            }
            for (part in partsList) {
                multipartBodyBuilder.addPart(part)
            }
            val newBody = multipartBodyBuilder.build()
            return originalRequest.newBuilder()
                .post(newBody)
                .build()
        }
        return originalRequest
    }

    private fun addSignParams(dynamicMap: LinkedHashMap<String, String>):
            LinkedHashMap<String, String> {
        //公共参数添加入参数集合
        val requestTime = System.currentTimeMillis()
        // Whole seconds since the epoch, truncated; 1,234,567 ms becomes 1234.
        dynamicMap["time"] = (requestTime / 1000).toString()
        dynamicMap["timezone"] = currentTimezoneOffset
        // The right side is evaluated before the put, so the sign covers every entry except
        // itself.
        dynamicMap["sign"] = computeSign(dynamicMap)
        return dynamicMap
    }

    /**
     * GMT+8:00 到 8.0
     * GMT-2:30 到 -2.50
     */
    fun formatTimezoneOffset(rawOffsetInMillis: Int): String {
        //秒
        val seconds = rawOffsetInMillis / 1000
        //小时
        val hours = seconds / 60 / 60
        //剩余分
        val minutes = (seconds / 60 % 60).toFloat()

        // Hours and minutes both truncate toward zero, so minutes carry the offset's sign and are
        // made positive here; +5:45 is 20,700 s, giving 5 hours and 45 minutes, then 45/60*100 =
        // 75, so "5.75".
        val absMin = if (minutes < 0) minutes * -1 else minutes

        return hours.toString() + "." + (absMin / 60 * 100).toInt()
    }


    private val currentTimezoneOffset
        get() = try {
            val tz = Calendar.getInstance().timeZone
            // DST savings are added only while daylight time is in effect right now, so the value
            // follows the current season.
            val daylightOffset =
                (if (tz.inDaylightTime(Date())) tz.dstSavings else 0) + tz.rawOffset
            formatTimezoneOffset(daylightOffset)
        } catch (exc: Exception) {
            // On failure the timezone field is sent, and signed, as an empty string.
            exc.printStackTrace()
            ""
        }


    //先按key升序排序
    private fun sortParams(hashMap: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
        val paramsKey = mutableListOf<String>()
        for ((key) in hashMap) {
            paramsKey.add(key)
        }
        // Natural String order, by character code and case-sensitive, so uppercase keys sort
        // before lowercase.
        paramsKey.sort()
        val map = LinkedHashMap<String, String>()
        for (i in paramsKey.indices) {
            val mapValue = hashMap[paramsKey[i]]!!
            map[paramsKey[i]] = mapValue
        }
        return map
    }

    //生成sign值
    private fun computeSign(dynamicMap: LinkedHashMap<String, String>): String {
        try {
            val map = sortParams(dynamicMap)
            val signWholeStr = StringBuilder()
            for ((key, value) in map) {
                // With time=100 and timezone=8.0 the text is time=100&timezone=8.0& followed by
                // signkey= and the constant, and that text is MD5-hashed.
                signWholeStr.append("$key=$value")
                signWholeStr.append("&")

            }
            signWholeStr.append("signkey=$SIGN_KEY")
            val signMD5Arr = EncryptUtil.md5Hex(signWholeStr.toString())

            return signMD5Arr
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        // Any failure yields an empty sign instead of an exception.
        return ""
    }


}
