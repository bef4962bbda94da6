/*
 * Reports a badge with scene "1" and, on success, passes the returned badge to
 * TabViewModelBadgeHandler.
 */
package com.selvobex.cn.ui.main

import android.content.Context
import com.selvobex.cn.api.Api

internal suspend fun TabViewModel.tabViewModelReallyGetBadgeDialog(
    ctx: Context,
) {
    Api.appService.reportBadge(hashMapOf("scene" to 1.toString()))
        .onSuccess(TabViewModelBadgeHandler(ctx, this))
}
