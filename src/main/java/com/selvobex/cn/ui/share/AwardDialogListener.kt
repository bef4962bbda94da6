/*
 * Handles the reward dialog's result by sending click event 500129, tagged with the activity type,
 * the award text and which button was pressed. Only the inner button opens the share link and
 * changes the activity's state.
 */
package com.selvobex.cn.ui.share

import android.view.View
import com.selvobex.cn.core.Router
import com.selvobex.cn.widget.RedPacketDialog
import tracking.OnBoardingClickEvent

internal class AwardDialogListener(
    private val activity: ShareActivity,
    private val dialog: RedPacketDialog,
) : Function2<Boolean, View?, Unit> {
    override fun invoke(innerClick: Boolean, view: View?) {
        OnBoardingClickEvent.create(500129)
            .setPageInfo(if (activity.mType == 0) "完训" else "中退")
            .setPageInfoExtra(activity.shareInfo.awardContent)
            .setClickSourceUrl(if (innerClick) "查看奖励" else "取消")
            .send()
        if (innerClick) {
            // The link opens with the dialog's context, and the activity's share state is reset
            // afterwards. The shouldFinish flag is set, but finish is not called directly.
            Router.navigate(dialog.requireContext(), activity.shareInfo.link)

            activity.hasShared = false
            activity.viewModel.reset()
            activity.shouldFinish = true
        }
    }

}
