/*
 * Sends a HEAD request to an absolute video URL with given User-Agent and Referer headers.
 */
package com.selvobex.cn.api

import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Url

interface VideoHeadService {
    @HEAD
    suspend fun headVideo(
        @Url url: String,
        @Header("User-Agent") userAgent: String,
        @Header("Referer") referer: String
    ): retrofit2.Response<Void>

}
