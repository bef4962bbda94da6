/*
 * Sets the jump state to ShareResult(1, channelId) before handing the same arguments to
 * shareWechat.
 */
package com.selvobex.cn.ui.share

import android.view.View
import share.ShareResult

suspend fun ShareActivity.shareWechatEnterStep(view: View, channelId: Int, password: String, force: Boolean) {
    setJumpState(true, ShareResult(1, channelId))
    shareWechat(view, channelId, password, force)
}
