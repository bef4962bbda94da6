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

    fun getBasicActivity(): BasicActivity

    fun provideTabViewModel(): TabViewModel

    fun getLoginCallback(): (() -> Unit)?

    fun getRefreshCallback(): (() -> Unit)?

    fun getCompletionCallback(): (() -> Unit)?

    fun refreshContent(isUserRefresh: Boolean)

    fun reloadCurrentTab()

    fun releaseResources()

    fun setCompletionCallback(callback: (() -> Unit)?)

    fun setPlayCallback(call: (() -> Unit)?)

    fun setDismissCallback(call: (() -> Unit)?)

    fun gotoProgramSchemePlay(course: Course, nextCourse: Course?)

    /**
     * nextCourse defaults to null, so callers that only play one course can omit it.
     */
    fun gotoPlayCourse(course: Course, nextCourse: Course? = null)

    /**
     * Applies the user's onboarding selection to this view.
     */
    fun gotoProgramEnd(obUserSelectEntity: Ob2UserSelectEntity)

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
    fun gotoPlayCourseById(sessionId: Int, noCompletePage: Boolean)

    /** Whether the program card's progress ring still animates when it shows next. */
    var needProgressAnimation: Boolean

    /** Runs the action once the tab's list has been laid out. */
    fun postAction(action: () -> Unit)
}
