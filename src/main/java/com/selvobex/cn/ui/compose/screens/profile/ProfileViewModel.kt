/*
 * Exposes the profile state as a read-only StateFlow that starts at Loading and changes only when
 * loadUserProfile runs.
 */
package com.selvobex.cn.ui.compose.screens.profile

import androidx.lifecycle.ViewModel
import com.selvobex.cn.core.UserSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 个人中心ViewModel: reads the signed-in user from UserSession.
 */
class ProfileViewModel : ViewModel() {

    /**
     * The private mutable flow is written only in this class, and callers observe it through
     * uiState.
     */
    private val _uiState = MutableStateFlow<ProfileUiState>(ProfileUiState.Loading)
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    /**
     * Reads UserSession.currentUser synchronously and goes straight from Loading to Success, since
     * ProfileUiState has no error case. Calling it again overwrites the state with the current
     * user's values.
     */
    fun loadUserProfile() {
        val user = UserSession.currentUser
        _uiState.value = ProfileUiState.Success(user.nickName, user.avatar)
    }
}
