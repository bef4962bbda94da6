package com.selvobex.cn.ui.compose.screens.home

import com.selvobex.cn.ui.compose.model.Course

/**
 * 首页UI状态
 */
sealed class HomeUiState {
    // 加载状态
    object Loading : HomeUiState()
    
    // 成功状态
    data class Success(
        val featuredCourses: List<Course>,
        val recommendedCourses: List<Course>
    ) : HomeUiState()
    
    // 错误状态
    data class Error(val message: String) : HomeUiState()
}
