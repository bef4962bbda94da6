package com.selvobex.cn.ui.compose.screens.course

import com.selvobex.cn.ui.compose.model.Course

/**
 * Loading until the course arrives, then a loaded course or an error message.
 */
sealed class CourseDetailState {
    object Loading : CourseDetailState()
    data class Success(val course: Course) : CourseDetailState()
    data class Error(val message: String) : CourseDetailState()
}
