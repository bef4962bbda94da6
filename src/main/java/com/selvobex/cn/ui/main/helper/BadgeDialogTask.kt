/*
 * Opens BadgeDetailsActivity instead of a dialog and returns without suspending. badgeState holds
 * this task's tabIndex while it runs, and isDataReady requires -1, so other badge tasks are held
 * back during that time. Dismissing clears the badge data in all three managers, resets badgeState
 * and writes an empty cache entry keyed by the user's uid.
 */
package com.selvobex.cn.ui.main.helper

import androidx.fragment.app.FragmentManager
import cache.CacheStore
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.badge.BadgeDetailsActivity
import com.selvobex.cn.util.CommonUtil
import kotlinx.coroutines.CancellableContinuation

class BadgeDialogTask : BasicDialogTask<BadgeEntity>() {
    override suspend fun show(fragmentManager: FragmentManager, mainActivity: MainActivity) {
        DialogStateHolder.badgeState = tabIndex
        val intent = BadgeDetailsActivity.createIntent(mainActivity, data)
        mainActivity.getGuideCallback().launch(intent, null)
        // dismissDialog runs right after the launch, so the task is marked done and badgeState is
        // back to -1 before the activity closes.
        dismissDialog()
    }


    override fun dismissDialog(continuation: CancellableContinuation<Unit>?) {
        HomeDialogManager.getBadgeDialogTask()?.data = null
        CourseDialogManager.badgeDialogTask?.data = null
        PlanDialogManager.badgeTask?.data = null
        DialogStateHolder.badgeState = -1
        CacheStore.put("login_badge_dialog${UserSession.currentUser.uid}", "")
        super.dismissDialog(continuation)
    }


    override fun isDataReady(): Boolean = data != null && DialogStateHolder.badgeState == -1

    override fun isSuppressed(): Boolean {
        // When the compliance switch is on, canShowDialog returns false for this task.
        return CommonUtil.isComplianceSwitchOn()
    }
}
