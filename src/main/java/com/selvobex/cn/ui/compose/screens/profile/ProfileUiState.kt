/*
 * Holds the profile screen's two states: Loading at first, then Success with the nickname and
 * avatar.
 */
package com.selvobex.cn.ui.compose.screens.profile

/**
 * 个人中心UI状态
 */
sealed class ProfileUiState {
    object Loading : ProfileUiState()

    data class Success(val nickName: String, val avatar: String) : ProfileUiState()
}
