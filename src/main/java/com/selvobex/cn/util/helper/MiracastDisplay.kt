/*
 * Snapshot of attached displays, where a type of 1 marks a non-default display.
 */
package com.selvobex.cn.util.helper

data class MiracastDisplay(
    val count: Int = 0,
    val type: Int = 0,
    val displays: String = ""
) {
    fun hasDisplays(): Boolean {
        return count > 0
    }

    fun isMirroring(): Boolean {
        return type == 1
    }

    fun getStatusText(recording: Boolean): String {
        // The checks run in order: no displays outranks mirroring, and mirroring outranks the
        // recording flag.
        return when {
            !hasDisplays() -> "异常"
            isMirroring() -> "投屏"
            recording -> "录屏"
            else -> "未知"
        }
    }
}
