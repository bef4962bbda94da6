/*
 * Holds the home screen state in a StateFlow that starts as Loading and moves to Success or Error
 * only after loadFeaturedCourses collects the repository's course flow. The UI reads uiState, and
 * nothing is fetched until that method is called.
 */
package com.selvobex.cn.ui.compose.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.ui.compose.data.repository.CourseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 首页ViewModel
 * 负责管理首页的数据状态和业务逻辑
 */
class HomeViewModel(
    // 使用CourseRepository获取课程数据
    private val courseRepository: CourseRepository = CourseRepository()
) : ViewModel() {

    // 私有可变状态流
    private val _uiState = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    // 公开只读状态流
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    /**
     * 加载课程数据
     */
    fun loadFeaturedCourses() {
        // Runs in viewModelScope, so collection is cancelled when the ViewModel is cleared; each
        // call starts one more collector.
        viewModelScope.launch {
            // Upstream failures become Error, with fallback text when the message is null; every
            // emitted list becomes Success, e.g. five courses give two featured and all five
            // recommended.
            courseRepository.getCourses()
                .catch { e ->
                    _uiState.value = HomeUiState.Error(e.message ?: "未知错误")
                }
                .collect { courses ->
                    _uiState.value = HomeUiState.Success(
                        featuredCourses = courses.take(2), // 热门课程
                        recommendedCourses = courses // 推荐课程
                    )
                }
        }
    }
}
