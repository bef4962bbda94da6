/*
 * Clears the activity's jump state, then starts the share flow with the recent-share and content
 * views.
 */
package com.selvobex.cn.ui.share

import android.view.View

private suspend fun shareXhsEnterStep(
    activity: ShareActivity,
    shareRecentView: View,
    contentView: View
) {
    activity.setJumpState(false, null)
    activity.shareXhs(shareRecentView, contentView)
}
