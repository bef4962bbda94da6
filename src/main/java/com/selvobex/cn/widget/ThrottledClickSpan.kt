/*
 * A clickable span that colours its text without an underline and ignores clicks within one second
 * of the last accepted click.
 */
package com.selvobex.cn.widget

import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.Calendar

@SuppressLint("SensorsDataInstrumentedMix")
class ThrottledClickSpan(private val textColor: Int) : ClickableSpan() {
    private var clickListener: ((View) -> Unit)? = null
    private var lastClickTime = 0L

    private val throttleInterval = 1000

    fun setClickListener(listener: ((View) -> Unit)?) {
        this@ThrottledClickSpan.clickListener = listener
    }

    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        val currentClickTime = Calendar.getInstance().timeInMillis
        // The gap must exceed 1000 ms. After a click accepted at t=0, a click at t=1000 is dropped
        // and one at t=1001 runs. Dropped clicks don't move lastClickTime.
        if (currentClickTime - lastClickTime > throttleInterval) {
            lastClickTime = currentClickTime
            clickListener?.invoke(widget)
        }
        // Reported for every click, whether throttled or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // A textColor of 0 falls back to the paint's link colour.
        ds.color = if (textColor == 0) ds.linkColor else textColor
        ds.isUnderlineText = false
    }

}
