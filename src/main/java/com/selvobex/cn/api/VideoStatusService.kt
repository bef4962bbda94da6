/*
 * Probes video stream URLs with HEAD requests through its own Retrofit client and reports results
 * to the app server. checkVideoStatus sends one probe and reports only a non-2xx status.
 * measureCdnLatency sends five probes and reports latency statistics and resolved IPs. Both
 * reports are built the same way: the entity is serialized with Moshi, encrypted, and posted as
 * the single "key" field.
 */
package com.selvobex.cn.api

import android.util.Log
import com.selvobex.cn.model.CdnReportEntity
import com.selvobex.cn.model.ResourceParamsEntity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import app.network.json.MoshiHolder
import logging.ErrorLogger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object VideoStatusService{
    //视频请求服务
    private val TAG = VideoStatusService::class.java.simpleName
    /**
     * Built on first use of the object. Both timeouts are 10 seconds, and the User-Agent and
     * Referer given to the interceptor are read from CommonUtil once, at construction.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(Api.appUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(
                    createHeadInterceptor(
                        CommonUtil.userAgent,
                        CommonUtil.baseUrl)
                ).build()
        ).build()

    private val videoService = retrofit.create(VideoHeadService::class.java)


    /**
     * header() replaces rather than appends, so these captured values override the ones headVideo
     * passes. The method is forced to HEAD with no body.
     */
    private fun proceedHead(userAgent: String, referer: String, chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request().newBuilder()
            .header("User-Agent",userAgent)
            .header("Referer", referer)
            .method("HEAD",null)
            .build()
        return chain.proceed(request)
    }

    private fun createHeadInterceptor(userAgent: String, referer: String): Interceptor {
        return Interceptor { chain ->
            proceedHead(userAgent,referer, chain)
        }
    }



    suspend fun checkVideoStatus(resourceParamsEntity: ResourceParamsEntity){
        try {
            videoService.headVideo(resourceParamsEntity.streamUrl!!, CommonUtil.userAgent, CommonUtil.baseUrl).let {
                if (!it.isSuccessful){
                    val adapter =
                        MoshiHolder.buildMoshi()
                            .adapter(ResourceParamsEntity::class.java)
                    // The status code is written into the caller's entity before serialization so
                    // it appears in the report; a null encryption result is sent as an empty
                    // string.
                    resourceParamsEntity.statusCode = it.code()
                    val encryptData = EncryptUtil.encryptWithDefaultKey(
                        adapter.toJson(resourceParamsEntity)
                    )?:""
                    val map = hashMapOf("key" to encryptData)
                    Api.appService.getResourceAccessDeniedReport(map)
                }
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    suspend fun measureCdnLatency(cdnReportEntity: CdnReportEntity) {
        val latencyStats = mutableListOf<Double>()
        val resolvedIPs = mutableListOf<String>()
        Log.d(TAG, "开始CDN延迟测量...")
        
        // Probes run one after another. Latency is the wall-clock time around the call, e.g. start
        // 1000 and end 1180 gives 180 ms.
        repeat(5) { index ->
            val startTime = System.currentTimeMillis()
            try {
                videoService.headVideo(
                    cdnReportEntity.streamUrl!!,
                    CommonUtil.userAgent,
                    CommonUtil.baseUrl
                )
                val endTime = System.currentTimeMillis()
                val latency = endTime - startTime
                latencyStats.add(latency.toDouble())
                Log.d(TAG, "第${index + 1}次请求: ${latency}ms")

                // 获取host解析后的IP地址
                try {
                    val url = cdnReportEntity.streamUrl!!
                    val host = url.removePrefix("https://")
                        .removePrefix("http://")
                        .split("/")[0]
                    
                    // The lookup repeats on each successful round, and new IPs are added without
                    // duplicates. A lookup failure keeps that round's latency.
                    val address = java.net.InetAddress.getAllByName(host)
                    // 在循环内部处理每个IP地址
                    address.forEach { inetAddress ->
                        val ip = inetAddress.hostAddress
                        if (!ip.isNullOrEmpty() && !resolvedIPs.contains(ip)) {
                            resolvedIPs.add(ip)
                        }
                    }
                } catch (e: Exception) {
                    

                    Log.d(TAG, "第${index + 1}次请求失败: ${e.message}")
                    ErrorLogger.log(e)
                }
            } catch (e: Exception) {
                Log.d(TAG, "第${index + 1}次请求失败: ${e.message}")
                ErrorLogger.log(e)
            }
        }

        // For example, latencies 120, 180 and 150 give an average of 150.0, a maximum of 180.0 and
        // a minimum of 120.0.
        if (latencyStats.isNotEmpty()) {
            try {
                val avgLatency = latencyStats.average()
                val maxLatency: Double = latencyStats.maxOrNull() ?: 0.0
                val minLatency: Double = latencyStats.minOrNull() ?: 0.0
                
                // Log统计结果
                Log.d(TAG, "=== CDN延迟统计 ===")
                Log.d(TAG, "平均延迟: ${"%.2f".format(avgLatency)}ms")
                Log.d(TAG, "最大延迟: ${maxLatency}ms")
                Log.d(TAG, "最小延迟: ${minLatency}ms")
                Log.d(TAG, "成功请求: ${latencyStats.size}/5")

                // Results go into the caller's entity, with IPs joined by commas; if none
                // resolved, the field is an empty string.
                cdnReportEntity.apply {
                    this.avgLatency = avgLatency
                    this.maxLatency = maxLatency
                    this.minLatency = minLatency
                    this.resolvedIps = resolvedIPs.joinToString(",")
                }

                val moshiAdapter = MoshiHolder.buildMoshi()
                    .adapter(CdnReportEntity::class.java)
                val encryptData = EncryptUtil.encryptWithDefaultKey(
                    moshiAdapter.toJson(cdnReportEntity)
                ) ?: ""
                val map = hashMapOf("key" to encryptData)
                Api.appService.reportPlaybackFailureReport(map)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        } else {
            // With no successful probe, nothing is reported.
            Log.d(TAG, "所有请求都失败了")
        }
    }
}
