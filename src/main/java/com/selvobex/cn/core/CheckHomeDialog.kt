/*
 * Calls Config.reallyGetHomeDialog unless the current user's cached last-show time falls today.
 */
package com.selvobex.cn.core

import cache.CacheStore
import com.selvobex.cn.util.CommonUtil

internal suspend fun checkHomeDialog() {
    // The key is built per uid, and a missing value becomes 0L.
    val lastShow = CacheStore.get(
        "home_dialog_last_show_time" + UserSession.currentUser.uid,
        Long::class.java
    ) ?: 0L
    if (!CommonUtil.isToday(lastShow)) {
        Config.reallyGetHomeDialog()
    }
}
