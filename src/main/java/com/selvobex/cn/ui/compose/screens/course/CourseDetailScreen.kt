/*
 * Shows one course's detail by binding a CourseDetailViewModel, passing it the course id, and
 * rendering whatever state its flow currently holds.
 */
package com.selvobex.cn.ui.compose.screens.course

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.selvobex.cn.ui.compose.screens.BaseScreen

class CourseDetailScreen(
    private val courseId: String,
    private val onBackClick: () -> Unit
) : BaseScreen() {

    /**
     * Assigned only inside RenderContent, so calling loadData before that has run throws.
     */
    private lateinit var viewModel: CourseDetailViewModel
    
    @Composable
    override fun RenderContent() {
        viewModel = viewModel()
        // Must be set before loadCourseDetail runs, because the view model reads this id there.
        viewModel.courseId = courseId
        val uiState by viewModel.state.collectAsState()
        
        CourseDetailContent(
            courseId = courseId,
            onBackClick = onBackClick,
            uiState = uiState
        )
    }

    override fun loadData() {
        // 加载课程详情数据
        viewModel.loadCourseDetail()
    }
}
