/*
 * Lenient conversions of text into numbers where blank or bad input becomes zero; toSeconds folds
 * colon parts in base 60, so "01:30" is 1*60+30 = 90.
 */
package extensions

/**
 * The number a string holds, or 0 when it is null or no whole number.
 */
fun String?.toIntSafely(): Int = this?.trim()?.toIntOrNull() ?: 0

/**
 * Same rule as toIntSafely, for floats.
 */
fun String?.strToFloat(): Float = this?.trim()?.toFloatOrNull() ?: 0f

/**
 * Drops trailing zeros after the decimal point, and the point itself: "12.50" gives "12.5" and
 * "30.0" gives "30".
 */
fun String.floatToTrimZero(): String =
    if (contains('.')) trimEnd('0').trimEnd('.') else this

/**
 * Seconds of a countdown text such as "03" or "01:30".
 */
fun String.toSeconds(): Int = split(":").fold(0) { total, part -> total * 60 + part.trim().toIntSafely() }
