/*
 * Rounds a float to a given number of decimals, with a dot separator.
 */
package com.selvobex.cn.ui.onboarding.widget.ScaleView

object FloatFormatter {

    @JvmStatic
    fun format2(value: Float,size :Int): String {
        return String.format(java.util.Locale.US, "%.${size}f", value)
    }
}
