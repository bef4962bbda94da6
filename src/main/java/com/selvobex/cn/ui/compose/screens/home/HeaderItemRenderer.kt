/*
 * Draws a fixed bold title in the theme's titleLarge style inside a lazy list item, with 16 dp of
 * space above and 8 dp below.
 */
package com.selvobex.cn.ui.compose.screens.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item.
 */
object HeaderItemRenderer {
    @Composable
    fun LazyItemScope.renderHeader() {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "全部课程",
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
