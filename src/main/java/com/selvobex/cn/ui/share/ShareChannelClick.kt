/*
 * Starts a share for the channel preset in the activity's share info. Value 1 goes to the
 * Xiaohongshu share, values 2 and 3 go to the WeChat share, and any other value does nothing. Each
 * handled branch first sends click event 500128, tagged with the activity type, the layout style
 * and the share code.
 */
package com.selvobex.cn.ui.share

import tracking.OnBoardingClickEvent

suspend fun shareChannelClick(activity: ShareActivity) {
    when (activity.shareInfo.pushChannel) {
        1 -> {
            OnBoardingClickEvent.create(500128)
                .setPageInfo(if (activity.mType == 0) "完训" else "中退")
                .setPageType(if (activity.getShareChannelType() == 4) "通用样式" else "横条样式")
                .setPageInfoExtra(activity.mShareAdapter.buildShareCode())
                .setClickSourceUrl("xiaohongshu")
                .send()
            activity.shareXhsEnter(activity.mShareAdapter.firstView, activity.mShareAdapter.secondView)
        }

        2,3 -> {
            OnBoardingClickEvent.create(500128)
                .setPageInfo(if (activity.mType == 0) "完训" else "中退")
                .setPageType(if (activity.getShareChannelType() == 4) "通用样式" else "横条样式")
                .setPageInfoExtra(activity.mShareAdapter.buildShareCode())
                .setClickSourceUrl(if (activity.shareInfo.pushChannel == 3) "weixin_fri" else "weixin_zone")
                .send()
            // Channel 3 is passed on as 2 (logged as weixin_fri) and channel 2 as 4 (weixin_zone).
            // These are the same 2 and 4 values that shareTypeClick hands to shareWechatEnter.
            val channel = if (activity.shareInfo.pushChannel == 3) 2 else 4
            // Only channel 3 can carry a QR code, and only when the QR type is 2 or 3.
            val withQrcode = activity.shareInfo.pushChannel == 3 && (activity.shareInfo.shareQrCodeType == 2 || activity.shareInfo.shareQrCodeType == 3)
            // The first view wins when both exist. With neither view present, the event has
            // already been sent but nothing is shared.
            if (activity.mShareAdapter.firstView != null || activity.mShareAdapter.secondView != null) {
                val view = if (activity.mShareAdapter.firstView != null) {
                    activity.mShareAdapter.firstView!!
                } else {
                    activity.mShareAdapter.secondView!!
                }
                activity.shareWechatEnter(view, channel, activity.shareInfo.shareCardImg, withQrcode)
            }
        }
    }
}
