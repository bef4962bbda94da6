/*
 * Captures a view as a bitmap for sharing. The app, Wechat-friend and award channels capture
 * directly. Every other channel rebinds the adapter's second holder, waits, captures, then rebinds
 * the holder according to share availability.
 */
package com.selvobex.cn.ui.share

import android.graphics.Bitmap
import android.view.View
import com.selvobex.cn.util.CommonUtil
import kotlinx.coroutines.delay

private suspend fun ShareActivity.shareXhsBitmap2(view: View): Bitmap {
    return if (isAppChannel() || isWechatFriendChannel() || isAwardChannel()) {
        CommonUtil.captureViewBitmap(
            view,
            ShareXhsBackgroundDrawer(this)
        )
    } else {
        // Rebind the holder for capture, then restore its previous binding afterwards
        mShareAdapter.secondHolder?.bindShareInfo(true, true)
        // Gives the rebound views time to update before the capture.
        delay(100)
        val bitmap2 = CommonUtil.captureViewBitmap(
            view,
            TempBitmapBackgroundDrawer(this)
        )
        // Only reached when the capture returns normally.
        mShareAdapter.secondHolder?.bindShareInfo(mShareAdapter.iShare.isAvailable())
        bitmap2
    }
}
