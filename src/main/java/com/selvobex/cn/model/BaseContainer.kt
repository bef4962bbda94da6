/*
 * Defines the sealed base for content items, carrying where an item was shown (fromType), a set of
 * predicates and a navigation hook that subclasses can override. Here every predicate returns
 * false and gotoDetails does nothing.
 */
package com.selvobex.cn.model

import android.content.Context

sealed class BaseContainer {
    companion object {
        const val FROM_TYPE_HOME = 1 // 首页
        const val FROM_TYPE_COURSE_TAB = 2
        const val FROM_TYPE_PLAN_TAB = 3
        const val FROM_TYPE_PLAN_TEACHER_TAB = 4
        const val FROM_TYPE_PLAN_YOGA_TAB = 5
    }

    open var fromType = 0
    /**
     * Derived on each read from fromType. The default 0 and FROM_TYPE_PLAN_TAB (3), which has no
     * branch of its own, both yield 500.
     */
    open val entrance: Int
        get() {
            return when (fromType) {
                FROM_TYPE_HOME -> {
                    503
                }
                FROM_TYPE_COURSE_TAB -> {
                    507
                }
                FROM_TYPE_PLAN_TEACHER_TAB -> {
                    518
                }
                FROM_TYPE_PLAN_YOGA_TAB -> {
                    519
                }
                else -> {
                    500
                }
            }
        }

    open var sensorsFrame = ""

    open fun isChoiceCourse(): Boolean = false // 是否是精选课

    open fun isSensory(): Boolean = false

    open fun isNewPlan(): Boolean = false  // 是否是训练计划

    open fun isNewSession(): Boolean = false

    open fun isCourse(): Boolean = false  // 是否是训练课程

    open fun isYoga(): Boolean = false  // 是否是瑜伽

    open fun gotoDetails(context: Context, clickListener: ((source: String) -> Unit)? = null) {}
}
