/*
 * Draws the profile page body as a full-size box holding a single centered title, with the JVM
 * class name fixed by the annotation.
 */
@file:JvmName("ProfileScreenKt")

package com.selvobex.cn.ui.compose.screens.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ProfileContent(
    state: ProfileUiState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then the box fills the space it is given.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligning this child to Center overrides the box's TopStart default.
        Text(
            text = "个人页面",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
