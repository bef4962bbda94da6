/*
 * Keeps a process-wide stack of live activities. The lifecycle callbacks installed by
 * registerLifecycleCallbacks push each activity when it is created and remove it when it is
 * destroyed. Activities created before registration are therefore not tracked. The query and
 * bulk-finish methods all iterate this same stack, oldest entry first.
 */
package com.selvobex.cn.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.selvobex.cn.ui.MainActivity
import java.util.Stack

object ActivityStackManager {
    /**
     * Ordered by creation, so the last index holds the most recently created activity that has not
     * yet been destroyed.
     */
    private val activityStack: Stack<Activity> = Stack()

    /**
     * Matches the exact runtime class name and finishes every match, not just the first. Finished
     * entries stay in the stack until onActivityDestroyed removes them, so the loop is not
     * disturbed.
     */
    fun finishByClassName(className: String): Boolean {
        var result = false
        for (activity in activityStack) {
            if (activity.javaClass.name == className) {
                activity.finish()
                result = true
            }
        }
        return result
    }

    /**
     * Finishes every activity except the main screen, which stays as the task's root.
     */
    fun finishAll() {
        // The type check also keeps subclasses of MainActivity alive.
        for (activity in activityStack) {
            if (activity !is MainActivity) activity.finish()
        }
    }

    /**
     * Finishes the activity the context belongs to.
     */
    fun close(context: Context) {
        (context as? Activity)?.finish()
    }

    fun getStackSize(): Int {
        return activityStack.size
    }

    /**
     * Walks from newest to oldest and skips activities already finishing. For example, with the
     * stack [Main, A, B] and B finishing, it returns A.
     */
    fun getTopActivity(): Activity? {
        if (activityStack.isEmpty()) return null
        for (i in activityStack.indices.reversed()) {
            val activity = activityStack[i]
            if (activity != null && !activity.isFinishing) {
                return activity
            }
        }
        return null
    }

    /**
     * 堆栈中是否存在该Activity
     *
     * @param className 类名
     * @return 是否存在
     */
    fun hasActivity(
        className: String
    ): Boolean {
        for (activity in activityStack) {
            if (activity.javaClass.getName() == className) {
                return true
            }
        }
        // Only reached when no tracked activity has this class name; for MainActivity the answer
        // then comes from MainActivity.isForeground.
        if (className == MainActivity::class.java.getName()) {
            return MainActivity.isForeground
        }
        return false
    }

    fun registerLifecycleCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(StackLifecycleCallbacks())
    }

    /**
     * Only create and destroy change the stack; the other callbacks just log or do nothing.
     */
    private class StackLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            pushActivity(activity)
            Log.e("ActivityStack", String.format("%s onCreated()", activity.javaClass.name))
        }

        override fun onActivityDestroyed(activity: Activity) {
            removeActivityFromStack(activity)
            Log.e("ActivityStack", String.format("%s onDestroyed()", activity.javaClass.name))
        }

        override fun onActivityPaused(activity: Activity) {
            Log.e("ActivityStack", String.format("%s onPaused()", activity.javaClass.name))
        }

        override fun onActivityResumed(activity: Activity) {
            Log.e("ActivityStack", String.format("%s onResumed()", activity.javaClass.name))
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}
    }

    /**
     * Stricter than getTopActivity, which checks only isFinishing; this also rejects destroyed
     * instances.
     */
    fun isValidActivity(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Removes only the first equal entry and does nothing if the activity is absent.
     */
    private fun removeActivityFromStack(activity: Activity?) {
        activityStack.remove(activity)
    }

    /**
     * No duplicate check is made, so pushing an instance that is already tracked adds a second
     * entry, and destruction removes only one of them.
     */
    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

}
