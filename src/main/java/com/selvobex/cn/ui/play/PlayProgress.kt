package com.selvobex.cn.ui.play

/**
 * One tick of the play timer: the player position and the practised time (both ms).
 */
data class PlayProgress(val position: Long, val elapsed: Long, val isPlaying: Boolean)
