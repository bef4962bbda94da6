/*
 * Stateless composable that renders a course detail page from a CourseDetailState passed in by the
 * caller. Back clicks are handed to the caller as well.
 */
package com.selvobex.cn.ui.compose.screens.course

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 课程详情内容: the top bar, then a spinner, the error message or the course.
 */
@Composable
fun CourseDetailContent(
    courseId: String,
    onBackClick: () -> Unit,
    uiState: CourseDetailState
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenTopBar(title = "课程详情", onBackClick = onBackClick)
        // Only the body below the top bar changes with the state, so the back button stays usable
        // while loading or after an error.
        when (uiState) {
            is CourseDetailState.Loading -> CenteredBox { CircularProgressIndicator() }
            is CourseDetailState.Error -> CenteredBox { Text(text = uiState.message) }
            is CourseDetailState.Success -> Column(modifier = Modifier.padding(16.dp)) {
                val course = uiState.course
                Text(text = course.title, style = MaterialTheme.typography.headlineSmall)
                Spacer(modifier = Modifier.height(8.dp))
                // For a duration of 30 the middle part reads "30分钟"; it is joined to the
                // instructor and the difficulty's name with " · ".
                Text(
                    text = "${course.instructor} · ${course.duration}分钟 · ${course.difficulty.name}",
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = course.description, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
