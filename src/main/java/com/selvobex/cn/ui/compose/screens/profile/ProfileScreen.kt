/*
 * Profile page that obtains its ProfileViewModel during composition and renders ProfileContent
 * from the collected state.
 */
package com.selvobex.cn.ui.compose.screens.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.selvobex.cn.ui.compose.screens.BaseScreen

/**
 * 个人中心页面
 */
class ProfileScreen : BaseScreen() {
    // ViewModel实例
    private lateinit var viewModel: ProfileViewModel

    /**
     * viewModel() returns the instance scoped to the current owner, so each recomposition
     * reassigns the same object.
     */
    @Composable
    override fun RenderContent() {
        // 初始化ViewModel
        viewModel = viewModel()
        
        // 收集状态
        val currentState by viewModel.uiState.collectAsState()

        // 渲染内容
        ProfileContent(
            state = currentState
        )
    }

    /**
     * 加载个人中心数据
     */
    override fun loadData() {
        // The lateinit field is set only in RenderContent, so calling this first throws
        // UninitializedPropertyAccessException.
        viewModel.loadUserProfile()
    }
}
