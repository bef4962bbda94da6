/*
 * Exception carrying a Tencent player error message to the error monitor.
 */
package com.rendalor.cn.player.tencent

class TencentPlaybackException(override val message: String?) : Exception(message)
