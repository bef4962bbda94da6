/*
 * Formats a date with a numeric pattern into an Int. Patterns whose output has letters or
 * separators make toInt throw.
 */
package timeutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat on each call keeps calls from different threads from sharing one.
 */
object DateFormatter {

    /**
     * The date written in a numeric pattern, e.g. "yyyyMMdd" gives 20240131.
     */
    fun formatToInt(pattern: String, date: Date): Int =
        SimpleDateFormat(pattern, Locale.CHINA).format(date).toInt()
}
