/*
 * Immutable value describing one course, with equality over all seven fields.
 */
package com.selvobex.cn.ui.compose.model

data class Course(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val duration: Int, // 课程时长(分钟)
    val difficulty: CourseDifficulty,
    val instructor: String
)
