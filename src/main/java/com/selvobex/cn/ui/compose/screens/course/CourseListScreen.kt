/*
 * Renders the course list as a Compose screen on top of BaseScreen. It shows a top bar, then a
 * spinner, an error text or a lazy list, depending on the view model's state. RenderContent
 * obtains CourseListViewModel and collects its state, and loadData asks that same instance for
 * courses, so RenderContent must have run once before loadData is called. A tapped course hands
 * its id to onCourseClick, and the back icon calls onBackClick. ScreenTopBar, CenteredBox and
 * CourseCard are also used by the home content.
 */
package com.selvobex.cn.ui.compose.screens.course

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.selvobex.cn.ui.compose.model.Course
import com.selvobex.cn.ui.compose.screens.BaseScreen
import com.selvobex.cn.ui.compose.screens.backIcon
import com.selvobex.cn.ui.compose.screens.home.HeaderItemRenderer.renderHeader

/**
 * 课程列表页面
 */
class CourseListScreen(
    private val onCourseClick: (String) -> Unit,
    private val onBackClick: () -> Unit
) : BaseScreen() {

    /**
     * Assigned only inside RenderContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CourseListViewModel

    @Composable
    override fun RenderContent() {
        // viewModel() returns the instance already held by the current ViewModelStoreOwner, so
        // this reassignment on every recomposition keeps the same object and its state.
        viewModel = viewModel()
        // Each new value emitted by the state flow triggers a recomposition with the matching
        // branch below.
        val state by viewModel.state.collectAsState()
        Column(modifier = Modifier.fillMaxSize()) {
            ScreenTopBar(title = "课程列表", onBackClick = onBackClick)
            // Copying the delegated state into a local lets the branches smart-cast it and read
            // message or courses, which the delegate itself does not allow.
            when (val current = state) {
                is CourseListState.Loading -> CenteredBox { CircularProgressIndicator() }
                is CourseListState.Error -> CenteredBox { Text(text = current.message) }
                is CourseListState.Success -> LazyColumn(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The header is always the first row, above every course.
                    item { renderHeader() }
                    // Course ids serve as item keys and must be unique within the list, because
                    // LazyColumn rejects duplicate keys.
                    items(current.courses, key = { it.id }) { course ->
                        CourseCard(course = course, onClick = { onCourseClick(course.id) })
                    }
                }
            }
        }
    }

    /**
     * Runs the load on the view model captured during composition; see the field note for the
     * required order.
     */
    override fun loadData() {
        viewModel.loadCourses()
    }
}

/**
 * A row with the back icon and the screen title.
 */
@Composable
internal fun ScreenTopBar(title: String, onBackClick: () -> Unit) {
    // A fixed 56dp row with vertically centred children, so the icon and the title line up.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // backIcon is passed straight in as the button's content lambda.
        IconButton(onClick = onBackClick, content = backIcon)
        Text(text = title, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * Fills all the available space and centres one child; used here and by the home content for the
 * loading and error states.
 */
@Composable
internal fun CenteredBox(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        content()
    }
}

/**
 * One course: title, instructor, duration and difficulty.
 */
@Composable
fun CourseCard(course: Course, onClick: () -> Unit) {
    // The clickable modifier sits on the whole card, so a tap anywhere on it runs onClick.
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = course.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(4.dp))
            // For example, instructor "A", duration 30 and a difficulty whose name is BEGINNER
            // give "A · 30分钟 · BEGINNER".
            Text(
                text = "${course.instructor} · ${course.duration}分钟 · ${course.difficulty.name}",
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
