/*
 * Immutable value grouping two Long times with an isPlaying flag.
 */
package com.selvobex.cn.ui.play

data class TimerData(
    val playerCurrentTime: Long,
    val time: Long,
    val isPlaying: Boolean
)
