package com.selvobex.cn.ui.main

import cache.CacheStore
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.BannerInfoEntity

/**
 * Requests the banner for type 4 or 5 and caches it on success; other types yield null.
 */
internal suspend fun requestGroupBanner(model: TabViewModel, type: Int): Response<BannerInfoEntity>? {
    return when (type) {
        4, 5 -> {
            // Type 4 maps to banner_type "8" and type 5 to "9".
            Api.appService.getBannerInfo(mapOf("banner_type" to if (type == 4) "8" else "9")).apply {
                if (isSuccess) {
                    // The cache key includes the type so the two banners never overwrite each
                    // other.
                    val key = model.buildKey("group_banner", type)
                    CacheStore.put(key, result!!)
                }
            }
        }

        else -> null
    }
}
