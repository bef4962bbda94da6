/*
 * Forwards the activity's share-card image and the carousel flag to shareWechatEnter.
 */
package com.selvobex.cn.ui.web

private suspend fun showWechatShareEnter(activity: WebBrowserActivity, useCarouselPicOverView: Boolean) {
    val shareInfo = activity.shareInfo

    activity.shareWechatEnter(
        null,
        2,
        shareInfo.shareCardImg,
        useCarouselPicOverView
    )
}
