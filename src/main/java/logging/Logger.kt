/*
 * Writes values and errors to logcat at debug and error level.
 */
package logging

import android.util.Log

/**
 * Debug log of API results and other values; nothing reads what it writes.
 */
object Logger {

    private const val TAG = "Logger"

    fun log(any: Any?) {
        // Calling toString on null gives "null", so null is logged rather than skipped.
        Log.d(TAG, any.toString())
    }

    fun error(t: Throwable) {
        Log.e(TAG, t.message, t)
    }
}

/**
 * Ends a response chain whose value is not used, logging it.
 */
fun Any?.consume() {
    Logger.log(this)
}
