/*
 * Singleton for plan-page dialogs. bindPlanFragment supplies the fragment and activity. show
 * launches showPlanDialog in that fragment's scope. showPlanDialog tries the old-user onboarding
 * task and then the badge task, and re-enters after each dialog is shown to check again. reset
 * drops both tasks.
 */
package com.selvobex.cn.ui.main.helper

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.main.PlanParentFragment
import kotlinx.coroutines.launch

object PlanDialogManager : BaseDialogManager() {
    var planFragment: PlanParentFragment? = null
        private set
    var badgeTask: BadgeDialogTask? = null
    var oldUserObTask: OldUserObDialogTask? = null
    private val TAG = PlanDialogManager::class.java.simpleName

    /**
     * With both tasks null, showPlanDialog shows nothing until new tasks are assigned.
     */
    override fun reset() {
        super.reset()

        badgeTask = null
        oldUserObTask = null
    }

    override fun show(type: Int) {
        // Only the -1 state lets dialogs run.
        if (state != -1) return

        // If no fragment is bound, nothing is launched.
        planFragment?.lifecycleScope?.launch {
            showPlanDialog()
        }
    }


    override suspend fun showPlanDialog() {
        // Stops overlapping runs. The flag is set only after the suspend call has started.
        if (isWorking) {
            return
        }
        isWorking = true
        logState()

        oldUserObTask?.let {
            if (it.canShowDialog()) {
                it.showDialogIfAllowed()
                // Clearing the flag first lets the nested call pass the guard. When it returns,
                // this call goes on to the badge check, so badgeTask can be checked again.
                isWorking = false
                showPlanDialog()
            }
        }

        badgeTask?.let {
            if (it.canShowDialog()) {
                it.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }
        }

        val gotoLoginTask: BasicDialogTask<*>? = null
        gotoLoginTask?.let {
            if (it.canShowDialog()) {
                it.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }
        }

        isWorking = false
        Log.d(TAG, "end showPlanDialog")
    }


    fun logState() {
        Log.d(TAG, "star showPlanDialog")
        Log.d(TAG, "mPagerIndex: $type planPagerState $state ")
        val dialogTaskState = badgeTask?.state

        val data = badgeTask?.data

        Log.d(TAG, "mBadgeDialogTask state: ${dialogTaskState}  " + "data $data")

        val obState = oldUserObTask?.state
        val obData = oldUserObTask?.data

        Log.d(TAG, "mOldUserObDialogTask state: ${obState}  " + "data $obData")

        val clockDialogState = null
        val clockDialogData = null

        Log.d(TAG, "mGotoLoginTask state: ${clockDialogState}  " + "data $clockDialogData")
    }

    /**
     * This must be called before show, or show has no scope to launch in.
     */
    fun bindPlanFragment(
        planFragment: PlanParentFragment,
        mainActivity: MainActivity
    ) {
        activity = mainActivity
        this@PlanDialogManager.planFragment = planFragment
    }

}
