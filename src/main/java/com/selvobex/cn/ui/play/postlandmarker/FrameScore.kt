package com.selvobex.cn.ui.play.postlandmarker

/**
 * The score of one teacher frame: 0 poor, 2 normal, 4 good, 8 wonderful, -1 not recognised.
 */
data class FrameScore(var score: Int = -1, val playerTime: Long = 0L)
