/*
 * Serves a fixed in-memory list of three courses through cold flows, each of which waits a set
 * time and then emits once. getCourses emits the whole list, and getCourseById emits the matching
 * course or null. Because the flows are cold, the wait and the lookup run again for every
 * collector.
 */
package com.selvobex.cn.ui.compose.data.repository

import com.selvobex.cn.ui.compose.model.Course
import com.selvobex.cn.ui.compose.model.CourseDifficulty
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// 课程数据仓库，管理课程数据
class CourseRepository {
    // 模拟课程数据
    private val courses = listOf(
        Course(
            id = "1",
            title = "街舞入门基础",
            description = "适合零基础学习者的街舞入门课程，学习基本动作和节奏感。",
            imageUrl = "https://example.com/dance1.jpg",
            duration = 45,
            difficulty = CourseDifficulty.BEGINNER,
            instructor = "张教练"
        ),
        Course(
            id = "2",
            title = "现代舞进阶",
            description = "提升现代舞技巧，学习更复杂的编舞和表现力。",
            imageUrl = "https://example.com/dance2.jpg",
            duration = 60,
            difficulty = CourseDifficulty.INTERMEDIATE,
            instructor = "李教练"
        ),
        Course(
            id = "3",
            title = "爵士舞专业班",
            description = "专业级爵士舞训练，适合有一定基础的舞者。",
            imageUrl = "https://example.com/dance3.jpg",
            duration = 90,
            difficulty = CourseDifficulty.ADVANCED,
            instructor = "王教练"
        )
    )

    // 获取所有课程 - 使用Flow提供响应式数据流
    fun getCourses(): Flow<List<Course>> = flow {
        // Suspends the collecting coroutine, so a collector cancelled during the 1000 ms wait
        // never receives the list.
        delay(1000) // 模拟网络请求延迟
        emit(courses)
    }

    // 根据ID获取课程详情
    fun getCourseById(courseId: String): Flow<Course?> = flow {
        delay(800) // 模拟网络请求延迟
        // Linear scan that returns the first match; an unknown id such as "4" emits null instead
        // of throwing.
        val course = courses.find { it.id == courseId }
        emit(course)
    }
}
