/*
 * Records a jump result carrying the share type before starting the WeChat share with the same
 * arguments.
 */
package com.selvobex.cn.ui.web

import android.view.View
import share.ShareResult

private suspend fun WebBrowserActivity.shareWechatEnterSteps(
    type: Int,
    rootView: View,
    shareUrl: String,
    shareScene: Boolean
) {
    setJumpResult(true, ShareResult(1, type))
    shareWechat(rootView, type, shareUrl, shareScene)
}
