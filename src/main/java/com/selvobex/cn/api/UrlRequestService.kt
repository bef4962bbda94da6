/*
 * Retrofit endpoints that take an absolute URL at call time instead of a path under the base URL:
 * plain GET, GET with query parameters, and form-encoded POST.
 */
package com.selvobex.cn.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface UrlRequestService {

    @GET
    suspend fun getText(@Url url: String): Response<String>?

    @GET
    suspend fun getWithQuery(@Url url: String, @QueryMap maps: Map<String, String>): Response<String>?

    @FormUrlEncoded
    @POST
    suspend fun postForm(@Url url: String, @FieldMap maps: Map<String, String>): String?

}
