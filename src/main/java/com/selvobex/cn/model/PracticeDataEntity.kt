/*
 * Day entry holding a timestamp, day number, today flag and a mutable scheme; hasScheme treats the
 * default empty scheme as having none.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PracticeDataEntity(
    val timeInMillis:Long,
    val day:Int,
    var scheme: String = "",
    val isToday: Boolean
) {
    fun hasScheme(): Boolean {
        return scheme.isNotEmpty()
    }
}
