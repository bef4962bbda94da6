/*
 * Home screen that gets a HomeViewModel during composition and passes its collected uiState and
 * the course click callback to homeContentRaw. onEnter loads featured courses.
 */
package com.selvobex.cn.ui.compose.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.selvobex.cn.ui.compose.screens.BaseScreen

class HomeScreen(
    private val onCourseClick: () -> Unit,
    private val onProfileClick: () -> Unit
) : BaseScreen() {

    private lateinit var viewModel: HomeViewModel

    @Composable
    override fun RenderContent() {
        viewModel = viewModel()
        val state by viewModel.uiState.collectAsState()

        homeContentRaw(
            state = state,
            onCourseClick = onCourseClick
        )
    }

    /**
     * Relies on RenderContent having run first, since viewModel is lateinit and is only assigned
     * there.
     */
    override fun onEnter() {
        viewModel.loadFeaturedCourses()
    }
}
