/*
 * Forces Cache-Control no-cache on every outgoing request and on the response handed back,
 * replacing any value already set.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(
            chain.request()
                .newBuilder()
                .header("Cache-Control", "no-cache")
                .build()
        )
        return response.newBuilder()
            .header("Cache-Control", "no-cache")
            .build()
    }
}
