/*
 * Returns null when UserSession.ensureLoggedIn returns false. Otherwise it requests the first page
 * of collections, 11 per page. On success it writes the list to CacheStore as Moshi JSON under
 * my_collect_new for tabType, logs any failure while serializing or caching, and still returns the
 * response.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.CollectResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types as TypeFactory
import cache.CacheStore
import logging.ErrorLogger
import app.network.json.MoshiHolder

/**
 * TabViewModel.myCollectAsync
 * 作用：加载我的收藏列表（未登录时返回 null）
 * 职责：处理网络请求、数据序列化、缓存写入与错误上报。
 */
suspend fun TabViewModel.myCollectAsync(tabType: Int): Response<List<CollectResource>>? {
    if (!UserSession.ensureLoggedIn()) {
        return null
    }
    val params = hashMapOf("page" to "1", "page_size" to "11")
    val response = Api.appService.getMyCollects(params)
    if (response.isSuccess) {
        // A null result makes the !! throw inside this try, so it is logged rather than
        // propagated.
        try {
            val listType = TypeFactory.newParameterizedType(List::class.java, CollectResource::class.java)
            val jsonAdapter: JsonAdapter<List<CollectResource>> = MoshiHolder.buildMoshi().adapter<List<CollectResource>>(listType)
            CacheStore.put(
                buildKey("my_collect_new", tabType),
                jsonAdapter.toJson(response.result!!)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    return response
}
