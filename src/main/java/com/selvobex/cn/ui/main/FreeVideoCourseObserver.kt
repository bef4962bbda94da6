/*
 * A function object taking an optional course. It hands HomeDialogManager a new FreeOverdueTask of
 * type 5 that carries the course, then asks the manager to show it.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.ui.main.helper.FreeOverdueTask
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import kotlin.jvm.internal.Lambda

internal object FreeVideoCourseObserver : Lambda<Unit>(1), (ChoiceCourse?) -> Unit {
    override fun invoke(p1: ChoiceCourse?) {
        HomeDialogManager.apply {
            // Each call replaces any pending task with a new type 5 task for this course before
            // showing.
            setFreeOverdueTask(FreeOverdueTask().apply {
                // A null course is passed through as the task's data, not filtered out.
                data = p1
                type = 5
            })
            show()
        }
    }

}
