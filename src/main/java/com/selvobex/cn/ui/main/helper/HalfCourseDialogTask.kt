/*
 * Opens HalfCoursePaymentActivity through the activity's guide callback instead of a dialog. It
 * records per-user show timestamps in CacheStore, then calls dismissDialog without waiting for
 * that screen to close. Showing clears Config.isFirstLaunch, so isDataReady stays false afterwards
 * until that flag is set again.
 */
package com.selvobex.cn.ui.main.helper

import cache.CacheStore
import androidx.fragment.app.FragmentManager
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.CoursePaymentEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.pay.HalfCoursePaymentActivity
import com.selvobex.cn.util.CommonUtil
import kotlinx.coroutines.CancellableContinuation

class HalfCourseDialogTask : BasicDialogTask<CoursePaymentEntity>() {
    override suspend fun show(
        fragmentManager: FragmentManager,
        mainActivity: MainActivity
    ) {
        // Keys end with the uid, so each user has separate timestamps. The first-show time is
        // written only once, as the start of that day; the last-show time is overwritten with the
        // current time on every show.
        val firstShowTime = CacheStore.get("half_course_first_show_time" + UserSession.currentUser.uid, Long::class.java) ?: 0L
        if (firstShowTime == 0L) {
            CacheStore.put("half_course_first_show_time" + UserSession.currentUser.uid, CommonUtil.getDayStartTimestamp())
        }
        CacheStore.put("half_course_last_show_time" + UserSession.currentUser.uid, System.currentTimeMillis())
        mainActivity.getGuideCallback().launch(HalfCoursePaymentActivity.createIntent(mainActivity, data!!), null)
        dismissDialog()
        Config.isFirstLaunch = false
    }

    override fun dismissDialog(continuation: CancellableContinuation<in Unit>?) {
        super.dismissDialog(continuation)
    }

    override fun isDataReady(): Boolean {
        // Needs both the entity's own shouldShow and a still-true isFirstLaunch.
        return data?.shouldShow() == true && Config.isFirstLaunch
    }
}
