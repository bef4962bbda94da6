package com.selvobex.cn.ui.compose.screens.course

import com.selvobex.cn.ui.compose.model.Course2

/**
 * Has no Loading case, so it holds only a loaded course or an error message.
 */
sealed class CourseDetailState {
    data class Success(val course: Course2) : CourseDetailState()
    data class Error(val message: String) : CourseDetailState()
}
