/*
 * Coordinates the course screen's pop-ups. attach stores the fragment and activity, show starts a
 * pass, and showPlanDialog checks three tasks in a fixed priority order, showing one and then
 * running itself again. The isWorking flag makes a pass that starts while another is running
 * return at once. reset drops all three tasks along with the base state. The tasks are assigned
 * from outside through the public fields.
 */
package com.selvobex.cn.ui.main.helper

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.main.CourseFragment
import kotlinx.coroutines.launch

object CourseDialogManager : BaseDialogManager() {

    /**
     * Set only through attach; while it is null, show launches nothing.
     */
    var courseFragment: CourseFragment? = null
        private set

    var freeOverdueTask: FreeOverdueTask? = null

    var badgeDialogTask: BadgeDialogTask? = null

    var oldUserObDialogTask: OldUserObDialogTask? = null

    override fun reset() {
        super.reset()
        freeOverdueTask = null
        badgeDialogTask = null
        oldUserObDialogTask = null
    }

    override fun show(type: Int) {
        if (state != -1) {
            return
        }
        // A pass runs only when state is -1 and a fragment is attached. It runs in that fragment's
        // lifecycleScope, so it is cancelled when the fragment's lifecycle is destroyed.
        courseFragment?.lifecycleScope?.launch {
            showPlanDialog()
        }
    }

    // Shows the first task that can be shown, then runs again for the next one.
    override suspend fun showPlanDialog() {
        if (isWorking) return
        isWorking = true
        logState()
        // Priority is the old-user task, then free-overdue, then badge. Each branch clears
        // isWorking before recursing, because otherwise the recursive call would return at the
        // guard straight away.
        if (oldUserObDialogTask?.canShowDialog() == true) {
            oldUserObDialogTask?.showDialogIfAllowed()
            isWorking = false
            showPlanDialog()
            return
        } else if (freeOverdueTask?.canShowDialog() == true) {
            freeOverdueTask?.showDialogIfAllowed()
            isWorking = false
            showPlanDialog()
            return
        } else if (badgeDialogTask?.canShowDialog() == true) {
            badgeDialogTask?.showDialogIfAllowed()
            isWorking = false
            showPlanDialog()
            return
        }
        isWorking = false
        Log.d(TAG, "end showCourseDialog")
    }

    /**
     * Must be called before show, which needs courseFragment for its coroutine scope.
     */
    fun attach(courseFragment: CourseFragment, mainActivity: MainActivity) {
        this@CourseDialogManager.activity = mainActivity
        this@CourseDialogManager.courseFragment = courseFragment
    }

    fun logState() {
        Log.d(TAG, "star showCourseDialog")
        Log.d(TAG, "mPagerIndex: $type coursePagerState $state ")
        Log.d(TAG, "mFreeOverdueTask state: ${freeOverdueTask?.state}  data ${freeOverdueTask?.data}")
        Log.d(TAG, "mBadgeDialogTask state: ${badgeDialogTask?.state}  data ${badgeDialogTask?.data}")
        Log.d(TAG, "mOldUserObDialogTask state: ${oldUserObDialogTask?.state}  data ${oldUserObDialogTask?.data}")
        Log.d(TAG, "mGotoLoginTask state: null  data null")
    }

    val TAG: String = CourseDialogManager::class.java.simpleName
}
