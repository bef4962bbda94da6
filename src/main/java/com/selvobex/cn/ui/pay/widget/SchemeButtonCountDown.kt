/*
 * Shows a countdown on a scheme button layout by splitting the minute, second and millisecond
 * strings into one digit per text view, tens digit first. The numeric parts, day and hour string
 * are not used.
 */
package com.selvobex.cn.ui.pay.widget

import android.view.View
import com.selvobex.cn.databinding.ViewCountDownPaymentSchemeButtonBinding

class SchemeButtonCountDown(view: View): CountDownRenderer {

    private val binding = ViewCountDownPaymentSchemeButtonBinding.bind(view)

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
        // Each string needs at least two characters or substring throws. For "07", the tens view
        // gets "0" and the ones view gets "7".
        binding.tvTensHour.text = minuteStr.substring(0, 1)
        binding.tvOnesHour.text = minuteStr.substring(1, 2)
        binding.tvTensMinute.text = secondStr.substring(0, 1)
        binding.tvOnesMinute.text = secondStr.substring(1, 2)
        binding.tvTensSecond.text = millisSecondStr.substring(0, 1)
        binding.tvOnesSecond.text = millisSecondStr.substring(1, 2)
    }
}
