/*
 * Applies a loaded banner to the current home dialog task: a non-empty image URL attaches the
 * banner with state 1, otherwise state 2.
 */
package com.selvobex.cn.core

import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.ui.main.helper.HomeDialogManager

internal val HomeBannerHandler = { it: BannerInfoEntity ->
    if (it.bannerImgInfo.url.isNotEmpty()) {
        // Each safe call skips silently when no dialog task exists.
        HomeDialogManager.getHomeDialogTask()?.data = it
        HomeDialogManager.getHomeDialogTask()?.state = 1
    } else {
        HomeDialogManager.getHomeDialogTask()?.let { task ->
            task.state = 2
        }
    }
    Unit
}
