/*
 * Binds a practice-popup countdown layout to an existing view and fills its three text views from
 * the minute, second and millisecond strings, in that order. The numeric parts, day and hour
 * string go unused.
 */
package com.selvobex.cn.ui.pay.widget

import android.view.View
import com.selvobex.cn.databinding.ViewCountDownPracticePopupBinding

class PracticePopupCountDown(view: View): CountDownRenderer {

    private val binding = ViewCountDownPracticePopupBinding.bind(view)

    override fun updateCountDown(
        day: Long,
        hour: Long,
        minute: Long,
        second: Long,
        millisSecond: Long,
        hourStr: String,
        minuteStr: String,
        secondStr: String,
        millisSecondStr: String
    ) {
        binding.tvHour.text = minuteStr
        binding.tvMinute.text = secondStr
        binding.tvSecond.text = millisSecondStr
    }
}
