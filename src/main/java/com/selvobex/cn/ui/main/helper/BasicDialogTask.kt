/*
 * Base for dialog tasks queued on the Home, Course or Plan tab. tabIndex lazily selects the
 * manager object and host fragment. canShowDialog checks that the task is pending, that the
 * manager is idle and on the same tab, that the fragment is attached and that data is ready.
 * showDialogIfAllowed then marks the manager busy with this task's type and calls show.
 * dismissDialog frees the manager with -1, marks the task with state 2 and resumes a suspended
 * show, so canShowDialog must come before showDialogIfAllowed.
 */
package com.selvobex.cn.ui.main.helper

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicFragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

abstract class BasicDialogTask<T>(val id: Int = 0,
                                  var type: Int = 0,
                                  @Volatile var state: Int = 1,
                                  var tabIndex: Int = 0,
                                  @Volatile var data: T? = null) {

    open val tag = BasicDialogTask::class.java.simpleName

    /** Set by the callers that queue a task; the managers keep their fixed order. */
    var priority: Int = 0
    var showTimes: Int = 0

    /**
     * lazy keeps its first result: tabIndex 0 maps to Home, 1 to Course and any other value to
     * Plan. Changing tabIndex after first use does not move the task.
     */
    open val mDialogManager: BaseDialogManager by lazy {
        when (tabIndex) {
            0 -> {
                HomeDialogManager
            }
            1 -> {
                CourseDialogManager
            }
            else -> {
                PlanDialogManager
            }
        }
    }

    /**
     * As with mDialogManager, the first result is kept, and that includes null when the host
     * fragment was not yet available.
     */
    protected val mFragmentManager: FragmentManager? by lazy {
        val parent: Fragment? = when (tabIndex) {
            0 -> {
                HomeDialogManager.getHomeFragment()
            }
            1 -> {
                CourseDialogManager.courseFragment
            }
            else -> {
                PlanDialogManager.planFragment
            }
        }
        parent?.childFragmentManager
    }

    abstract suspend fun show(fragmentManager: FragmentManager, mainActivity: MainActivity)

    protected val mFragment: BasicFragment? by lazy {
        when (tabIndex) {
            0 -> {
                HomeDialogManager.getHomeFragment()
            }
            1 -> {
                CourseDialogManager.courseFragment
            }
            else -> {
                PlanDialogManager.planFragment
            }
        }
    }

    open suspend fun showDialogIfAllowed() {
        mDialogManager.state = type
        Log.d(tag, "shouldShowDialog: type $type")
        // The non-null assertions depend on canShowDialog having verified both values just before.
        show(mFragmentManager!!, mDialogManager.activity!!)
    }

    open suspend fun canShowDialog(): Boolean {
        // state 2: already dismissed
        if (state == 2 || isSuppressed()) {
            return false
        }
        // A task in state 0 gets one 200 ms wait; if it is still 0 afterwards, it is skipped for
        // this round.
        if (state == 0) {
            delay(200)
        }
        if (state == 0) {
            return false
        }
        // -1 means the manager shows nothing, while any other value is the type of the dialog on
        // screen.
        if (mDialogManager.state != -1) {

            return false
        }
        Log.d(tag, "canShowDialog: mPagerIndex:${mDialogManager.type}, tabIndex: $tabIndex")
        if (mDialogManager.type != tabIndex) {
            return false
        }
        if (mFragment?.isAdded != true) {
            return false
        }
        if (mFragmentManager == null || mDialogManager.activity == null) {
            return false
        }
        if (!isDataReady()) {
            return false
        }
        return true
    }

    protected open fun isSuppressed(): Boolean = false

    open fun isDataReady(): Boolean = true

    /**
     * The isActive check stops a second dismiss from resuming an already resumed continuation,
     * which would throw; tasks that never suspend pass null.
     */
    open fun dismissDialog(continuation: CancellableContinuation<Unit>? = null) {
        mDialogManager.state = -1
        state = 2
        if (continuation?.isActive == true) {
            continuation.resume(Unit)
        }
    }

}
