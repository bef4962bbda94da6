/*
 * Fetches the home category with an empty parameter map and, on success, caches the result under
 * the recent_practice key for tabType.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.HomeCategory
import cache.CacheStore

/**
 * TabViewModel.homeCategoryAwait
 * 作用：加载首页分类，成功后缓存为最近练习
 * 职责：处理网络请求与缓存写入。
 */
suspend fun TabViewModel.homeCategoryAwait(tabType: Int): Response<HomeCategory> {
    val params = hashMapOf<String, String>()
    val response = Api.appService.getHomeCategory(params)
    if (response.isSuccess) {
        // This !! is unguarded, so a successful response with a null result throws to the caller.
        CacheStore.put(buildKey("recent_practice", tabType), response.result!!)
    }
    return response
}
