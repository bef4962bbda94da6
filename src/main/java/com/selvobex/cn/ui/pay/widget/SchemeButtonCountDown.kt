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
        binding.tensHour.text = minuteStr.substring(0, 1)
        binding.onesHour.text = minuteStr.substring(1, 2)
        binding.tensMinute.text = secondStr.substring(0, 1)
        binding.onesMinute.text = secondStr.substring(1, 2)
        binding.tensSecond.text = millisSecondStr.substring(0, 1)
        binding.onesSecond.text = millisSecondStr.substring(1, 2)
    }
}
