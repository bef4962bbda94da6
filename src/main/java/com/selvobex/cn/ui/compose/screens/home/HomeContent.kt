/*
 * Draws the home feed from a HomeUiState that the caller supplies, with no view model of its own.
 * Loading and error reuse the course screen's CenteredBox, and success builds one LazyColumn that
 * holds both course lists. Every card calls the same argument-less onCourseClick, so the tapped
 * course's id is never passed on.
 */
package com.selvobex.cn.ui.compose.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selvobex.cn.ui.compose.screens.course.CenteredBox
import com.selvobex.cn.ui.compose.screens.course.CourseCard
import com.selvobex.cn.ui.compose.screens.home.HeaderItemRenderer.renderHeader

/**
 * 首页内容: the featured courses, then all courses under the "全部课程" header; a tap on any
 * course opens the course list.
 */
@Composable
fun homeContentRaw(
    state: HomeUiState,
    onCourseClick: () -> Unit
) {
    // state is a plain parameter, so each branch smart-casts it and reads message or the course
    // lists directly.
    when (state) {
        is HomeUiState.Loading -> CenteredBox { CircularProgressIndicator() }
        is HomeUiState.Error -> CenteredBox { Text(text = state.message) }
        is HomeUiState.Success -> LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A section title sits above the featured courses, with 16dp of extra top padding so
            // it is set off from the screen edge.
            item {
                Text(
                    text = "热门课程",
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold
                )
            }
            // The "featured_" prefix keeps these keys apart from those of the second list. A
            // course that appears in both lists would otherwise produce a duplicate key, which
            // LazyColumn rejects.
            items(state.featuredCourses, key = { "featured_${it.id}" }) { course ->
                CourseCard(course = course, onClick = onCourseClick)
            }
            // The shared header separates the featured list from the recommended one.
            item { renderHeader() }
            // Plain ids are used here, so they must be unique within recommendedCourses.
            items(state.recommendedCourses, key = { it.id }) { course ->
                CourseCard(course = course, onClick = onCourseClick)
            }
        }
    }
}
