package com.selvobex.cn.ui.main

import com.selvobex.cn.model.Course
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.Ob2UserSelectEntity
import com.selvobex.cn.model.TaskLine
import com.selvobex.cn.ui.basic.BasicActivity

/**
 * Contract between the main screen and its tabs: navigation, refresh, callback wiring and
 * newbie-guide state.
 */
interface MainTabView {

    val activity: BasicActivity

    val tabViewModel: TabViewModel

    val  loginCallback: (() -> Unit)?

    val refreshCallback: (() -> Unit)?

    val completionCallback: (() -> Unit)?

    fun refreshContent(isUserRefresh: Boolean)

    fun reloadCurrentTab()

    fun releaseResources()

    fun setLoginCallback(call: (() -> Unit)?)

    fun setPlayCallback(call: (() -> Unit)?)

    fun setDismissCallback(call: (() -> Unit)?)

    fun gotoCourseDetail(course: Course, nextCourse: Course?)

    /**
     * nextCourse defaults to null, so callers that only play one course can omit it.
     */
    fun gotoPlayCourse(course: Course, nextCourse: Course? = null)

    /**
     * Applies the user's onboarding selection to this view.
     */
    fun handleUserSelect(entity: Ob2UserSelectEntity)

    /**
     * 是否正在显示新手引导
     */
    fun isNewbieGuideShown(): Boolean

    /**
     * 展示新手任务
     */
    fun showNewbieTask(newbieTask: NewbieTask, taskLine: TaskLine)

    /**
     * 打开 [sessionId] 课程
     */
    fun openSession(sessionId: Int, noCompletePage: Boolean)
}
