/*
 * Copies the pag_badge_wall.pag asset, which the badge handler points badges at.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.util.VideoFileUtil

internal suspend fun TabViewModel.tabViewModelIoTask() {
    VideoFileUtil.copyAssetToVideoDir("pag_badge_wall.pag")
}
