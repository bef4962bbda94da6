/*
 * Loads a tab's normal and selected icons in parallel child coroutines and returns them with the
 * config in a Triple.
 */
package com.selvobex.cn.core

import android.graphics.drawable.Drawable
import com.selvobex.cn.model.TabConfigEntity
import kotlin.Triple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadTabIcons(tabConfig: TabConfigEntity): Triple<TabConfigEntity, Drawable, Drawable> {
    // Both icons are loaded concurrently
    val asyncNormal = async { asyncNormalIcon(tabConfig) }
    val asyncSelected = async { asyncSelectedIcon(tabConfig) }
    // The Triple holds the config, then the normal icon, then the selected icon.
    return Triple(
        tabConfig,
        asyncNormal.await(),
        asyncSelected.await(),
    )
}
