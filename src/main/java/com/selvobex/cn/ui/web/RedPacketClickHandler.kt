/*
 * Handles a red-packet dialog button: every press is logged as a tracking event, and a confirm
 * press scrolls the page to its reward section and closes the dialog.
 */
package com.selvobex.cn.ui.web

import android.view.View
import com.selvobex.cn.widget.RedPacketDialog
import tracking.OnBoardingClickEvent

private class RedPacketClickHandler(
    private val activity: WebBrowserActivity,
    private val dialog: RedPacketDialog
) : (Boolean, View?) -> Unit {
    override fun invoke(fromContent: Boolean, target: View?) {
        // 添加埋点
        OnBoardingClickEvent.create(500129)
            .setPageInfo("落地页")
            .setPageInfoExtra(activity.shareInfo.awardContent)
            .setClickSourceUrl(if (fromContent) "查看奖励" else "取消")
            .send()
        
        if (fromContent) {
            val type = activity.viewModel.getPageType()
            // Page type 4 scrolls to the invite-reward module; any other type scrolls to the award
            // module.
            val script = if (type == 4) "scrollToInviteReward" else "scrollToAwardModule"
            activity.callJs(null, script)
            dialog.dismissAllowingStateLoss()
            activity.setRedPacketDialogShowing(false)
        }
    }
}
