/*
 * Syncs the server config with the cached copy: when clearTime differs, Glide's disk cache is
 * wiped and the new config is saved, and then Config.currentTag is set.
 */
package com.selvobex.cn.core

import cache.CacheStore
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.ConfigDataEntity

internal suspend fun initConfigData() {
    // With nothing cached, a default entity serves as the baseline for the comparison.
    val oldConfig: ConfigDataEntity = CacheStore.get(
        ConfigDataEntity::class.java.name,
        ConfigDataEntity::class.java
    ) ?: ConfigDataEntity()
    val configResponse = Api.getAppService().getConfigData()
    if (configResponse.isSuccess) {
        configResponse.result!!.let { newConfig ->
            // A changed clear time from the server means Glide's cache must be cleared
            if (newConfig.clearTime != oldConfig.clearTime) {
                Glide.get(DanceFitApp.app).clearDiskCache()
                CacheStore.put(ConfigDataEntity::class.java.name, configResponse.result)
            }
            // Takes clearUrlTime from oldConfig, which was read before any put.
            Config.currentTag = oldConfig.clearUrlTime
        }
    }
}
