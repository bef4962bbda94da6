/*
 * Three difficulty levels, which compare in declaration order from BEGINNER to ADVANCED.
 */
package com.selvobex.cn.ui.compose.model

enum class CourseDifficulty {
    BEGINNER,
    INTERMEDIATE,
    ADVANCED
}
