package com.selvobex.cn.model

/**
 * These are plain Int codes, so nothing restricts a field to these four values.
 */
const val STATE_IDLE = 0

const val STATE_PLAYING = 1

const val STATE_PAUSED = 2

const val STATE_COMPLETION = 3
