/*
 * Wraps one BottomRemind and forwards available() to it unchanged.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class BottomRemindWarp(
    val bottomRemind: BottomRemind
) {
    fun available() = bottomRemind.available()
}
