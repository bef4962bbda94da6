/*
 * Builds the app's OkHttp clients and Retrofit builders. mOkHttpClient is created lazily on first
 * use and shared. createRetrofitBuilder reuses that client, or with nude set builds a new client
 * on every call that has only logging. Every client comes from newClientBuilder, which sets
 * 15-second timeouts and the default socket factory.
 */
package component.selvobex.http

import converter.MoshiConverterFactory
import app.network.interceptor.CacheControlInterceptor
import app.network.interceptor.CommonParamsInterceptor
import app.network.interceptor.HeaderInterceptor
import app.network.interceptor.LoggingInterceptor
import app.network.interceptor.SignInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import retrofit2.Retrofit

object DanceFitHttp {

    val mOkHttpClient by lazy {
        newClientBuilder().apply {
            // Network interceptors run after all application interceptors and see only requests
            // that actually go to the network.
            addNetworkInterceptor(CacheControlInterceptor())
            // Application interceptors run in the order added, so signing sees the headers and
            // common parameters, and logging sees the finished request.
            addInterceptor(HeaderInterceptor())
            addInterceptor(CommonParamsInterceptor())
            addInterceptor(SignInterceptor())
            addInterceptor(LoggingInterceptor())
        }.build()
    }

    /**
     * nude also selects the converter's configuration, so a nude builder differs in both client
     * and parsing.
     */
    fun createRetrofitBuilder(nude: Boolean = false): Retrofit.Builder {
        return Retrofit.Builder()
            .client(
                if (nude) newClientBuilder().apply {
                    // This client shares no interceptors with mOkHttpClient apart from a fresh
                    // LoggingInterceptor.
                    addInterceptor(LoggingInterceptor())
                }.build() else {
                    mOkHttpClient
                }
            )
            .addConverterFactory(MoshiConverterFactory.createDefault(nude))
    }

    private fun newClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            // Each timeout is 15,000 ms, for example a read waits at most 15 s between bytes.
            connectTimeout(15_000, TimeUnit.MILLISECONDS)
            readTimeout(15_000, TimeUnit.MILLISECONDS)
            writeTimeout(15_000, TimeUnit.MILLISECONDS)
            socketFactory(SocketFactory.getDefault())
        }
    }

}
