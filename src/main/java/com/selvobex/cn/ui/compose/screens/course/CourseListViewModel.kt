/*
 * Holds the course list screen state for the UI, starting at Loading. loadCourses collects the
 * repository's course flow in viewModelScope and writes each result or failure into that state.
 */
package com.selvobex.cn.ui.compose.screens.course

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.ui.compose.data.repository.CourseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CourseListViewModel(
    private val repository: CourseRepository = CourseRepository()
) : ViewModel() {
    private val _state = MutableStateFlow<CourseListState>(CourseListState.Loading)
    val state: StateFlow<CourseListState> = _state.asStateFlow()

    /**
     * Each call launches a new collection without first resetting the state to Loading. A failure
     * with a null message falls back to a fixed text.
     */
    fun loadCourses() {
        viewModelScope.launch {
            repository.getCourses()
                .catch { error ->
                    _state.value = CourseListState.Error(error.message ?: "未知错误")
                }
                .collect { courses ->
                    _state.value = CourseListState.Success(courses)
                }
        }
    }
}
