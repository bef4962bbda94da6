/*
 * Keeps the current base URLs and builds one Retrofit DanceFitApi per distinct base on demand,
 * with the app's response call adapter. Reading appService or invoiceService looks up the service
 * for the base as it stands. So updateUrls takes effect on the next read without rebuilding
 * anything.
 */
package com.selvobex.cn.api

import com.selvobex.cn.core.IpConfig
import component.selvobex.http.DanceFitHttp
import http.response.ResponseCallAdapterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * The server bases and the Retrofit services on them. The bases start from IpConfig's cached
 * settings (ip_config_app_url ...), else the defaults below; IpConfig may replace them later.
 */
object Api {

    var appUrl: String = "https://app.example/"
    var webUrl: String = "https://app.example/"
    var o2oWebUrl: String = "https://web2.example/"
    var agreementUrl: String = "https://app.example/"
    var dyGoUrl: String = "https://gateway.example/"
    var invoiceUrl: String = "https://billing.example/"

    // One service per base url, so a changed base is picked up on the next call.
    private val services = ConcurrentHashMap<String, DanceFitApi>()

    init {
        // Runs when Api is first touched, so the cached bases are loaded before any service is
        // built.
        IpConfig.loadAddresses()
    }

    val appService: DanceFitApi
        get() = service(appUrl)

    /**
     * The JVM name keeps this function from clashing with the property's own getter,
     * getAppService.
     */
    @JvmName("appService")
    fun getAppService(): DanceFitApi = appService

    /**
     * The invoice list lives on its own host.
     */
    val invoiceService: DanceFitApi
        get() = service(invoiceUrl)

    /**
     * Full-url requests whose bodies are returned unparsed, without the app's headers and signing.
     */
    val nudeApi: UrlRequestService by lazy {
        // Built once on first use with the appUrl of that moment; later base changes do not affect
        // it.
        DanceFitHttp.createRetrofitBuilder(true)
            .addCallAdapterFactory(ResponseCallAdapterFactory.create())
            .baseUrl(appUrl)
            .build()
            .create(UrlRequestService::class.java)
    }

    /**
     * Services for earlier bases stay in the map, so switching from A to B and back reuses A's
     * service.
     */
    private fun service(baseUrl: String): DanceFitApi = services.getOrPut(baseUrl) {
        DanceFitHttp.createRetrofitBuilder()
            .addCallAdapterFactory(ResponseCallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(DanceFitApi::class.java)
    }

    fun updateUrls(
        appUrl: String,
        webUrl: String,
        o2oWebUrl: String,
        agreementUrl: String,
        dyGoUrl: String,
        invoiceUrl: String
    ) {
        this.appUrl = appUrl
        this.webUrl = webUrl
        this.o2oWebUrl = o2oWebUrl
        this.agreementUrl = agreementUrl
        this.dyGoUrl = dyGoUrl
        this.invoiceUrl = invoiceUrl
    }
}
