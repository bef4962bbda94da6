/*
 * Keeps the home screen's popup tasks in one shared object and shows them one at a time in a fixed
 * priority order. Callers inject each task through its setter, bind the fragment and activity with
 * bindHomeFragment, then call show; show launches in the fragment's lifecycleScope, so nothing
 * runs before binding. Type 0 runs the whole priority chain and type 8 runs only the half-course
 * task, which then falls through to the chain. The isWorking flag blocks overlapping passes, and
 * after each dialog the chain is run again from the top until no task reports it can show.
 */
package com.selvobex.cn.ui.main.helper

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.core.Config
import com.selvobex.cn.model.AppVersion
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.CoursePaymentEntity
import com.selvobex.cn.model.GoalTextEntity
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.main.HomeFragment
import kotlinx.coroutines.launch

/**
 * As a Kotlin object, all task fields and flags are shared by every HomeFragment instance until
 * reset clears the tasks.
 */
object HomeDialogManager : BaseDialogManager(){

    val tag = HomeDialogManager::class.java.simpleName

    /**
     * Set only by bindHomeFragment; while it is null, show launches nothing.
     */
    private var homeFragment: HomeFragment? = null

    // homeFragment task
    private var homeDialogTask: HomeDialogTask? = null
    private var appUpdateTask: AppUpdateTask? = null
    private var homeGuideTask: HomeGuideTask? = null
    private var freeOverdueTask: FreeOverdueTask? = null
    private var noticePermissionTask: NoticePermissionTask? = null
    private var badgeDialogTask: BadgeDialogTask? = null
    private var oldUserObDialogTask: OldUserObDialogTask? = null
    private var halfCourseDialogTask: HalfCourseDialogTask? = null
    private var homeTargetAnimalTask: GoalTextDialogTask? = null

    fun setHomeDialogTask(task: HomeDialogTask?) {
        homeDialogTask = task
    }

    fun setAppUpdateTask(task: AppUpdateTask?) {
        appUpdateTask = task
    }

    fun setHomeGuideTask(task: HomeGuideTask?) {
        homeGuideTask = task
    }

    fun setFreeOverdueTask(task: FreeOverdueTask?) {
        freeOverdueTask = task
    }

    fun setNoticePermissionTask(task: NoticePermissionTask?) {
        noticePermissionTask = task
    }

    fun setBadgeDialogTask(task: BadgeDialogTask?) {
        badgeDialogTask = task
    }

    fun setOldUserObDialogTask(task: OldUserObDialogTask?) {
        oldUserObDialogTask = task
    }

    fun setHalfCourseDialogTask(task: HalfCourseDialogTask?) {
        halfCourseDialogTask = task
    }

    fun setHomeTargetAnimalTask(task: GoalTextDialogTask?) {
        homeTargetAnimalTask = task
    }

    /**
     * The only nonzero type showOneDialog maps to a task; for example, a type of 5 finds no task
     * and ends without a dialog.
     */
    private const val halfCourseTaskType = 8

    fun getHomeFragment(): HomeFragment? {
        return homeFragment
    }

    fun getHomeDialogTask(): HomeDialogTask? {
        return homeDialogTask
    }

    fun getBadgeDialogTask(): BadgeDialogTask? {
        return badgeDialogTask
    }

    fun getOldUserObDialogTask(): OldUserObDialogTask? {
        return oldUserObDialogTask
    }

    /**
     * Must run before show, which needs homeFragment's lifecycleScope to launch anything.
     */
    fun bindHomeFragment(homeFragment: HomeFragment, mainActivity: MainActivity) {
        activity = mainActivity
        this.homeFragment = homeFragment
    }

    /**
     * Writes every task's state and data to the debug log; the mGotoLoginTask line always prints
     * null for both, since no such field exists here.
     */
    fun logTaskStates() {
        Log.d(tag, "star showHomeDialog")
        Log.d(
            tag, "mPagerIndex: $type homePagerState $state "
        )
        Log.d(
            tag, "mHalfCourseDialogTask" + " state: " + halfCourseDialogTask?.state
                .toString() + "  data " + halfCourseDialogTask?.data as CoursePaymentEntity?
        )
        Log.d(
            tag, "mHomeDialogTask" + " state: " + homeDialogTask?.state
                .toString() + "   data " + homeDialogTask?.data as BannerInfoEntity?
        )
        Log.d(
            tag, "mAppUpdateTask" + " state: " + appUpdateTask?.state
                .toString() + "   data " + appUpdateTask?.data as AppVersion?
        )
        Log.d(
            tag, "mHomeGuideTask" + " state: " + homeGuideTask?.state
                .toString() + "   data " + homeGuideTask?.data
        )
        Log.d(
            tag, "mFreeOverdueTask" + " state: " + freeOverdueTask?.state
                .toString() + "  data " + freeOverdueTask?.data as ChoiceCourse?
        )
        Log.d(
            tag, "mNoticePermissionTask" + " state: " + noticePermissionTask?.state
                .toString() + "  data " + noticePermissionTask?.data
        )
        Log.d(
            tag, "mBadgeDialogTask" + " state: " + badgeDialogTask?.state
                .toString() + "  data " + badgeDialogTask?.data as BadgeEntity?
        )
        Log.d(
            tag, "mOldUserObDialogTask" + " state: " + oldUserObDialogTask?.state
                .toString() + "  data " + oldUserObDialogTask?.data as OldUserObEntity?
        )
        Log.d(
            tag, "mGotoLoginTask" + " state: " + null + "  data " + null
        )
        Log.d(
            tag, "mHomeTargetAnimalTask" + " state: " + homeTargetAnimalTask?.state
                .toString() + "  data " + homeTargetAnimalTask?.data as GoalTextEntity?
        )
    }

    /**
     * For example, taskType 8 with a half-course task whose canShowDialog is true shows that
     * dialog, clears isWorking, and then hands over to showPlanDialog so the other ready tasks
     * follow.
     */
    suspend fun showOneDialog(taskType: Int) {
        if (isWorking) return
        isWorking = true
        logTaskStates()
        val task = when (taskType) {
            halfCourseTaskType -> {
                halfCourseDialogTask
            }

            else -> {
                null
            }
        }
        // Every early exit clears isWorking first, or later calls to this method and
        // showPlanDialog would return at their guards.
        if (task == null) {
            isWorking = false
            Log.d(tag, "end showHomeDialog")
            return
        }
        if (!task.canShowDialog()) {
            isWorking = false
            Log.d(tag, "end showHomeDialog")
            return
        }
        task.showDialogIfAllowed()
        // Cleared before showPlanDialog, because that method returns at once while isWorking is
        // set.
        isWorking = false
        showPlanDialog()
    }

    /**
     * The bottom remind opens no full-screen page this time (closed before, or another remind
     * took its place), so the queue it held goes on.
     */
    fun finishBottomRemind() {
        // Clears the flag that makes show return early, so the show call below can pass its guard.
        isRunning = false
        show()
    }

    fun showHalfCourseDialog() {
        // The flag is set before the dialog is queued, so it is already true when the half-course
        // task runs.
        Config.isFirstLaunch = true
        show(halfCourseTaskType)
    }

    override fun show(type: Int) {
        // Calls made while state is not -1 or isRunning is true are dropped, not queued.
        if (state != -1 || isRunning) return
        homeFragment?.lifecycleScope?.launch {
            if (type == 0) {
                showPlanDialog()
            } else {
                showOneDialog(type)
            }
        }
    }

    /**
     * The when takes only the first task whose canShowDialog is true, so the branch order is the
     * priority order. After showing, it clears isWorking and calls itself again from the top. For
     * example, if the old-user task is not ready and the half-course task is, the half-course
     * dialog shows first; the next pass may then pick homeDialogTask. The chain ends only when no
     * set task reports true.
     */
    override suspend fun showPlanDialog() {
        if (isWorking) return
        isWorking = true
        logTaskStates()
        when {
            // 检查老用户任务
            oldUserObDialogTask?.canShowDialog() == true -> {
                // Clearing isWorking after the dialog call and before recursing lets the next pass
                // get past the guard; every branch below repeats this step.
                oldUserObDialogTask?.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }

            halfCourseDialogTask?.canShowDialog() == true -> {
                halfCourseDialogTask?.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }

            homeDialogTask?.canShowDialog() == true -> {
                homeDialogTask?.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }

            appUpdateTask?.canShowDialog() == true -> {
                appUpdateTask?.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }

            homeGuideTask?.canShowDialog() == true -> {
                homeGuideTask?.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }

            freeOverdueTask?.canShowDialog() == true -> {
                freeOverdueTask?.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }

            noticePermissionTask?.canShowDialog() == true -> {
                noticePermissionTask?.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }

            badgeDialogTask?.canShowDialog() == true -> {
                badgeDialogTask?.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }

            homeTargetAnimalTask?.canShowDialog() == true -> {
                homeTargetAnimalTask?.showDialogIfAllowed()
                isWorking = false
                showPlanDialog()
            }

            else -> {
                // Reached when every task is null or reports false, which ends the recursion.
                isWorking = false
                Log.d(tag, "end showHomeDialog")
            }
        }
    }

    /**
     * Only the task fields are cleared here; homeFragment and the activity set by bindHomeFragment
     * are left as they are.
     */
    override fun reset() {
        super.reset()
        homeDialogTask = null
        appUpdateTask = null
        homeGuideTask = null
        freeOverdueTask = null
        noticePermissionTask = null
        badgeDialogTask = null
        oldUserObDialogTask = null
        halfCourseDialogTask = null
        homeTargetAnimalTask = null
    }

}
