package com.selvobex.cn.ui.play.postlandmarker

/**
 * 播放页面使用的得分记录：最高总分与最高动作分
 */
class MaxScoreHolder(var maxScore: Double = 0.0, var maxActionScore: Int = 0)
