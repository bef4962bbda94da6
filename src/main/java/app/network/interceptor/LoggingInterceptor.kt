/*
 * Logs each GET and POST exchange at debug level with its URL, elapsed time, headers and status.
 * For POST it also logs the request body and the full response body. Other methods pass through
 * without logging. The response is returned still readable, because the body is only read from a
 * cloned buffer.
 */
package app.network.interceptor

import android.util.Log
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor : Interceptor {

    companion object {
        private val UTF8 = Charset.forName("UTF-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.nanoTime()
        val response = chain.proceed(request)
        // Times until the response headers arrive, not until the body is read; 12,345,678 ns
        // prints as 12.3 ms with %.1f.
        val deltaMs = (System.nanoTime() - startTime).toDouble() / 1_000_000
        when (request.method) {
            "GET" -> {
                Log.d(
                    "LoggingInterceptor", String.format(
                    "GET  %s in %.1fms %n%s %nResponse: %d %n%s %n------------------------------------------- %n",
                    request.url,
                    deltaMs,
                    request.headers,
                    response.code,
                    response.headers
                ))
            }

            "POST" -> {
                Log.d(
                    "LoggingInterceptor", String.format(
                    "POST  %s in %.1fms %n%s------------------------------------------- body -------------------------------------------%s %n %nResponse: %d %n%s %n------------------------------------------- %n",
                    request.url,
                    deltaMs,
                    request.headers,
                    requestBodyString(request),
                    response.code,
                    response.headers
                ))
                // A null result, from a missing body or a read error, skips the error-level log.
                val bodyString = responseBodyString(response)
                bodyString?.let {
                    Log.e("LoggingInterceptor", bodyString)
                }
            }
        }
        return response
    }

    private fun requestBodyString(request: Request): String {
        try {
            val requestBody = request.body
            //Increase the judgment of the upload file
            val type = requestBody?.contentType()
            if (type != null) {
                val mime = type.type + "/" + type.subtype
                if ("multipart/form-data" == mime) {
                    // Multipart bodies may carry uploaded files, so only the content type,
                    // boundary included, is logged.
                    return type.toString()
                }
            }
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // A null body throws here and ends up as "did not work".
            copy.body!!.writeTo(buffer)
            // Turns a form body such as a=1&b=2 into the lines a:1 and b:2; values stay
            // URL-encoded.
            return "\n${buffer.readUtf8().replace("=", ":").replace("&", "\n")}"
        } catch (e: Exception) {
            return "did not work"
        }
    }


    private fun responseBodyString(response: Response): String? {
        var bodyContent: String? = null
        try {
            if (response.body != null) {
                val source = response.body!!.source()
                // Loads the whole body into the source's buffer; reading a clone leaves those
                // bytes in place for whoever reads the response next.
                source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer()
                bodyContent = buffer.clone().readString(UTF8)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bodyContent
    }


}
