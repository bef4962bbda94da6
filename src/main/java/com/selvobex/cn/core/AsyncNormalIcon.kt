/*
 * Fetches the drawable for a tab's normal icon URL through Glide.
 */
package com.selvobex.cn.core

import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.model.TabConfigEntity

/**
 * get() waits until Glide finishes loading, or throws if loading fails.
 */
internal suspend fun asyncNormalIcon(tabConfig: TabConfigEntity) =
    Glide.with(DanceFitApp.app)
        .asDrawable()
        .load(tabConfig.icon.url)
        .submit()
        .get()
