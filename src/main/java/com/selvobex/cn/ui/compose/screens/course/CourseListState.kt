/*
 * Course list screen states: loading, a loaded list of courses, or an error message.
 */
package com.selvobex.cn.ui.compose.screens.course

import com.selvobex.cn.ui.compose.model.Course

sealed class CourseListState {
    object Loading : CourseListState()
    data class Success(val courses: List<Course>) : CourseListState()
    data class Error(val message: String) : CourseListState()
}
