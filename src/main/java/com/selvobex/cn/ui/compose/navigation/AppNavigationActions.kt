/*
 * Wraps a NavHostController in ready-made lambdas so screens can trigger navigation without
 * holding the controller themselves.
 */
package com.selvobex.cn.ui.compose.navigation

import androidx.navigation.NavHostController

class AppNavigationActions(private val navController: NavHostController) {
    val navigateToCourseList: () -> Unit = {
        navController.navigate("course_list")
    }
    /**
     * The route comes from CourseDetailRoute, so the id becomes a path segment.
     */
    val navigateToCourseDetail: (String) -> Unit = { courseId ->
        navController.navigate(CourseDetailRoute.courseDetailPath(courseId))
    }
    val navigateUp: () -> Unit = {
        navController.navigateUp()
    }
    val navigateToProfile: () -> Unit = {
        navController.navigate("profile")
    }
}
