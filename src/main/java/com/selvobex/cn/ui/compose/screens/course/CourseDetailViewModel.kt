/*
 * Loads one course from CourseRepository and exposes the result as a StateFlow that starts as
 * Loading and becomes Success or Error.
 */
package com.selvobex.cn.ui.compose.screens.course

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.ui.compose.data.repository.CourseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CourseDetailViewModel : ViewModel() {
    private val repository: CourseRepository = CourseRepository()
    private val _state = MutableStateFlow<CourseDetailState>(CourseDetailState.Loading)
    val state: StateFlow<CourseDetailState> = _state
    
    /**
     * Set by the screen before loading; reading it unset throws.
     */
    lateinit var courseId: String

    fun loadCourseDetail() {
        viewModelScope.launch {
            // A failing flow becomes Error with the exception message, or a fixed fallback text
            // when the message is null.
            repository.getCourseById(courseId)
            .catch { e -> 
                _state.value = CourseDetailState.Error(e.message ?: "未知错误") 
            }
            .collect { course -> 
                if (course != null) {
                    // Every emission overwrites the state, so the last one wins; a null course
                    // maps to Error.
                    _state.value = CourseDetailState.Success(course) 
                } else {
                    _state.value = CourseDetailState.Error("未找到课程") 
                }
            }
        }
    }
}
