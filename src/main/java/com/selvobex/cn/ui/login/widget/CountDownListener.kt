/*
 * Callback contract for a countdown: remaining milliseconds per tick, then completion.
 */
package com.selvobex.cn.ui.login.widget

interface CountDownListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
