/*
 * Builds the app's navigation graph from four string routes, starting at "home" unless told
 * otherwise. One AppNavigationActions instance supplies the callbacks that each screen receives.
 * The course detail route reads a string id from its path and passes it to CourseDetailScreen.
 */
package com.selvobex.cn.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.selvobex.cn.ui.compose.screens.course.CourseDetailScreen
import com.selvobex.cn.ui.compose.screens.course.CourseListScreen
import com.selvobex.cn.ui.compose.screens.home.HomeScreen

@Composable
fun AppNavHost(
    navController: NavHostController = rememberNavController(),
    startDestination: String = "home"
) {
    // Keyed on navController, so a new controller gets fresh actions instead of reusing ones bound
    // to the old controller.
    val navigationActions = remember(navController) {
        AppNavigationActions(navController)
    }

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // 首页
        composable("home") {
            HomeScreen(
                onCourseClick = navigationActions.navigateToCourseList,
                onProfileClick = navigationActions.navigateToProfile
            ).Content()
        }

        // 课程列表
        composable("course_list") {
            CourseListScreen(
                onCourseClick = navigationActions.navigateToCourseDetail,
                onBackClick = navigationActions.navigateUp
            ).Content()
        }

        // 课程详情
        composable(
            route = "course_detail/{courseId}",
            arguments = listOf(
                navArgument("courseId") {
                    type = NavType.StringType
                }
            )
        ) { backStackEntry ->
            val courseId = backStackEntry.arguments?.getString("courseId") ?: ""
            // courseId falls back to an empty string when the argument is absent, so the screen is
            // still built; for "course_detail/3" it is "3".
            CourseDetailScreen(
                courseId = courseId,
                onBackClick = navigationActions.navigateUp
            ).Content()
        }

        // 个人中心
        composable("profile") {
            profileDestinationContent(it)
        }
    }
}
