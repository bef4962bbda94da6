/*
 * Returns null without loading anything when withCache is false. Otherwise it takes the
 * guess-you-like courses from local config when tabType is 1, or from the network for any other
 * tabType. On success it caches the list as Moshi JSON under a key built from tabType, and returns
 * the response either way.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.Config
import com.selvobex.cn.model.Course
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types as TypeFactory
import cache.CacheStore
import logging.ErrorLogger
import app.network.json.MoshiHolder

/**
 * TabViewModel.guessYouLikeAsync
 * 作用：加载猜你喜欢课程（tabType 为 1 时取本地配置）
 * 职责：处理网络请求、数据序列化、缓存写入与错误上报。
 */
suspend fun TabViewModel.guessYouLikeAsync(withCache: Boolean, tabType: Int): Response<List<Course>>? {
    if (!withCache) {
        return null
    }
    val response = if (tabType == 1) {
        // An empty pick becomes a null result rather than an empty list.
        val items = Config.pickGuessYouLikeCourses(1).ifEmpty { null }
        Response<List<Course>>(result = items, exception = null)
    } else {
        Api.appService.getGuessYouLike()
    }
    if (response.isSuccess) {
        // A null result makes the !! throw inside this try, so the failure is logged and the
        // response is still returned.
        try {
            val listType = TypeFactory.newParameterizedType(List::class.java, Course::class.java)
            val jsonAdapter: JsonAdapter<List<Course>> = MoshiHolder.buildMoshi().adapter<List<Course>>(listType)
            CacheStore.put(
                buildKey("guess_you_like", tabType),
                jsonAdapter.toJson(response.result!!)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    return response
}
