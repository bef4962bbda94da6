package com.selvobex.cn.ui.web

/**
 * useCarouselPicOverView chooses whether the share card image is used; shareType is fixed at 2.
 */
private suspend fun showWechatShareEnter(activity: WebBrowserActivity, useCarouselPicOverView: Boolean) {
    val shareInfo = activity.delegateGetShareInfo()

    activity.delegateShareWechatEnter(
        isVideo = null,
        shareType = 2,
        image = shareInfo.shareCardImg,
        is_use_card_img = useCarouselPicOverView
    )
}
