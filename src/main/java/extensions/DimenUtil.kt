/*
 * Converts dp and sp values to pixels.
 */
package extensions

import android.content.res.Resources

object DimenUtil {

    fun dp(value: Number): Int =
        (value.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun sp(value: Float): Float = value * Resources.getSystem().displayMetrics.scaledDensity
}

val Number.dp: Int
    get() = DimenUtil.dp(this)

fun dp(value: Number): Int = DimenUtil.dp(value)

/**
 * Same rounding as dp, but with these Resources' density.
 */
fun Resources.dp(value: Float): Int = (dpToPx(value) + 0.5f).toInt()

fun Resources.dpToPx(value: Float): Float = value * displayMetrics.density
