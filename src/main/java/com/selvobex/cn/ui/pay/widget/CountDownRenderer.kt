/*
 * Contract for views that show a countdown, given numeric time parts and preformatted strings.
 */
package com.selvobex.cn.ui.pay.widget

interface CountDownRenderer {
    fun updateCountDown(
        day: Long, hour: Long, minute: Long, second: Long, millisSecond: Long,
        hourStr: String, minuteStr: String, secondStr: String, millisSecondStr: String
    )
}
