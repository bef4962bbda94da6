package com.selvobex.cn.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.selvobex.cn.ui.compose.screens.profile.ProfileScreen

// Content shown for the "profile" destination
internal val profileDestinationContent: @Composable (NavBackStackEntry) -> Unit = {
    ProfileScreen().Content()
}
