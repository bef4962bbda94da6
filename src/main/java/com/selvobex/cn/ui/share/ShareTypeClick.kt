/*
 * Handles a tap on a share option that arrives untyped; only Int values are acted on. Value 1
 * saves the picture, 2 and 4 share to WeChat, 3 opens Douyin and 5 opens Xiaohongshu. Each
 * outbound channel first checks that its app is installed and, if it is not, shows a toast and
 * returns. It then sends click event 500128 with the activity type, layout style and share code
 * before sharing.
 */
package com.selvobex.cn.ui.share

import android.content.Intent
import android.net.Uri
import com.selvobex.cn.R
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.widget.ThreeAppJumpDialog
import component.selvobex.wechat.WechatApi
import share.ShareResult
import share.XhsInstallChecker
import toast.ToastUtil
import tracking.OnBoardingClickEvent

/**
 * 根据传来的分享参数分发到对应的分享渠道。
 */
suspend fun shareTypeClick(params: Any?, activity: ShareActivity) {
    // Params that are not an Int, and Int values outside 1 to 5, fall through with no effect.
    when (params) {
        is Int -> {
            when (params) {
                1, 2, 4 -> {
                    // Value 1 skips both the install check and the tracking event.
                    if (params == 1) {
                        //保存到相册
                        activity.clickSavePic()
                    } else {
                        //分享到微信
                        if (!WechatApi.isWxAppInstalled) {
                            ToastUtil.show(activity, R.string.please_install_wechat)
                            return
                        }
                        // Value 2 is logged as weixin_fri and value 4 as weixin_zone. The raw
                        // value is then passed straight to shareWechatEnter as the channel.
                        OnBoardingClickEvent.create(500128)
                            .setPageInfo(if (activity.mType == 0) "完训" else "中退")
                            .setPageType(if (activity.getShareChannelType() == 4) "通用样式" else "横条样式")
                            .setPageInfoExtra(activity.mShareAdapter.buildShareCode())
                            .setClickSourceUrl(if (params == 2) "weixin_fri" else "weixin_zone")
                            .send()
                        // The first view is preferred. If both are null, the event has been sent
                        // but nothing is shared.
                        if (activity.mShareAdapter.firstView != null) {
                            activity.shareWechatEnter(
                                activity.mShareAdapter.firstView!!,
                                params,
                                activity.shareInfo.shareCardImg
                            )
                        } else if (activity.mShareAdapter.secondView != null) {
                            activity.shareWechatEnter(
                                activity.mShareAdapter.secondView!!,
                                params,
                                activity.shareInfo.shareCardImg
                            )
                        }
                    }
                }
                3 -> {
                    if (!CommonUtil.isAppInstalled(activity, "com.ss.android.ugc.aweme")) {
                        ToastUtil.show(activity, R.string.please_install_tiktok)
                        return
                    }
                    OnBoardingClickEvent.create(500128)
                        .setPageInfo(if (activity.mType == 0) "完训" else "中退")
                        .setPageType(if (activity.getShareChannelType() == 4) "通用样式" else "横条样式")
                        .setPageInfoExtra(activity.mShareAdapter.buildShareCode())
                        .setClickSourceUrl("douyin")
                        .send()
                    // Before launching the feed through the app's URI scheme, sets the activity's
                    // jump state with ShareResult(1, 3).
                    val listener = {
                        activity.setJumpState(true, ShareResult(1, 3))
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("snssdk1128://feed")
                            )
                        )
                    }
                    // The confirm dialog appears only while it has not yet been shown for this app
                    // name; after that, the app launches directly.
                    if (!ThreeAppJumpDialog.isJumpDialogShown("抖音")) {
                        val dialog = ThreeAppJumpDialog.create(activity)
                        dialog.appName = "抖音"
                        // Declining launches nothing and shows a failure toast instead.
                        dialog.resultListener = { shouldJump, _ ->
                            if (shouldJump) {
                                listener()
                            } else {
                                ToastUtil.show(activity, "分享失败")
                            }
                        }
                        dialog.show()
                    } else {
                        listener()
                    }
                }
                5 -> {
                    // Uses XhsInstallChecker instead of a package-name lookup; the rest mirrors
                    // channel 1 of shareChannelClick.
                    if (!XhsInstallChecker.isInstalled()) {
                        ToastUtil.show(activity, R.string.please_install_xhs)
                        return
                    }
                    OnBoardingClickEvent.create(500128)
                        .setPageInfo(if (activity.mType == 0) "完训" else "中退")
                        .setPageType(if (activity.getShareChannelType() == 4) "通用样式" else "横条样式")
                        .setPageInfoExtra(activity.mShareAdapter.buildShareCode())
                        .setClickSourceUrl("xiaohongshu")
                        .send()
                    // Both nullable views are passed as they are, unlike the WeChat branch, which
                    // picks one non-null view itself.
                    activity.shareXhsEnter(activity.mShareAdapter.firstView, activity.mShareAdapter.secondView)
                }
            }
        }
    }
}
