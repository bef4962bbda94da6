/*
 * Shows the old-user onboarding step and writes the current tabIndex into DialogStateHolder.
 * Aggregated data gets a callback dialog that ends the task on dismiss. Otherwise the activity
 * opens its own onboarding and the task ends after 2 seconds.
 */
package com.selvobex.cn.ui.main.helper

import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.dialog.Onboarding2CallBackDialog
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class OldUserObDialogTask : BasicDialogTask<OldUserObEntity>() {
    override suspend fun show(
        fragmentManager: FragmentManager,
        mainActivity: MainActivity
    ) {
        // 老用户ob弹窗弹出
        DialogStateHolder.oldUserObState = tabIndex
        return suspendCancellableCoroutine { continuation ->
            if (data != null && data!!.isAggregation()){
                val onboarding2CallBackDialog = Onboarding2CallBackDialog.newInstance(data!!)
                onboarding2CallBackDialog.setDismissListener {
                    dismissDialog(continuation)
                }
                onboarding2CallBackDialog.show(fragmentManager, "javaClass")
            }else{
                mainActivity.openOldUserOb()
                // The 2-second wait runs in the activity's lifecycle scope. If the activity is
                // destroyed first, the delay is cancelled and dismissDialog is not called from
                // here.
                mainActivity.lifecycleScope.launch {
                    try {
                        delay(2000)
                        dismissDialog(continuation)
                    } catch (e: CancellationException) {
                        Log.d(tag, "OldUserObDialogTask actualShowDialog cancelled")
                    }
                }
            }
        }
    }

    /**
     * Clears the old-user data held by the home, course and plan managers, then sets state to 2.
     */
    override fun dismissDialog(continuation: CancellableContinuation<Unit>?) {
        HomeDialogManager.getOldUserObDialogTask()?.data = null
        CourseDialogManager.oldUserObDialogTask?.data = null
        PlanDialogManager.oldUserObTask?.data = null
        state = 2
        // Resuming only while active stops a second dismissal, or one after cancellation, from
        // resuming an already completed continuation, which kotlinx.coroutines rejects with an
        // exception.
        if (continuation?.isActive == true){
            continuation.resume(Unit)
        }
    }

    override fun isDataReady(): Boolean {
        // Readiness depends on the shared holder containing -1, not on this task's data. Because
        // show writes tabIndex into that holder, this returns false afterwards unless tabIndex is
        // -1.
        return DialogStateHolder.oldUserObState == -1
    }
}
