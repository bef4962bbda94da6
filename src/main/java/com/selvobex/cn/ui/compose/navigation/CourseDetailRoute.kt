/*
 * Turns a course id into its detail route, e.g. "42" becomes "course_detail/42".
 */
package com.selvobex.cn.ui.compose.navigation

object CourseDetailRoute {
    fun courseDetailPath(courseId: String): String {
        return "course_detail/$courseId"
    }
}
