/*
 * Wraps android.util.Log in level-checked calls. Each leveled method first asks isLoggable with
 * its tag and level. When that check fails it returns 0 without touching Log. Otherwise it
 * forwards the tag, message and throwable to the matching Log method and returns that call's
 * result. The three-argument println is the one method that writes without the check.
 */
package component.selvobex.droidassist

import android.util.Log

object LogTransform {
    fun d(
        category: String?,
        tag: String?,
        msg: String?
    ): Int {
        // A suppressed call returns 0, and msg!! only runs once the check passes, where a null
        // message would throw NullPointerException.
        return if (!isLoggable(tag, Log.DEBUG))
            0
        else
            Log.d(tag, msg!!)
    }

    fun e(
        category: String?,
        tag: String?,
        msg: String?
    ): Int {
        return if (!isLoggable(tag, Log.ERROR))
            0
        else
            Log.e(tag, msg!!)
    }

    fun i(
        category: String?,
        tag: String?,
        msg: String?
    ): Int {
        return if (!isLoggable(tag, Log.INFO))
            0
        else
            Log.i(tag, msg!!)
    }

    fun v(
        category: String?,
        tag: String?,
        msg: String?
    ): Int {
        return if (!isLoggable(tag, Log.VERBOSE))
            0
        else
            Log.v(tag, msg!!)
    }

    fun w(
        category: String?,
        tag: String?,
        msg: String?
    ): Int {
        return if (!isLoggable(tag, Log.WARN))
            0
        else
            Log.w(tag, msg!!)
    }

    fun wtf(
        category: String?,
        tag: String?,
        msg: String?
    ): Int {
        // The check uses the same ERROR level as e(), but msg goes to Log.wtf without !!, so a
        // null message is passed on as is.
        return if (!isLoggable(tag, Log.ERROR))
            0
        else
            Log.wtf(tag, msg)
    }

    fun d(
        category: String?,
        tag: String?,
        msg: String?,
        tr: Throwable?
    ): Int {
        // The throwable overloads pass msg and tr through without !!, which leaves null handling
        // to android.util.Log.
        return if (!isLoggable(tag, Log.DEBUG))
            0
        else
            Log.d(tag, msg, tr)
    }

    fun e(
        category: String?,
        tag: String?,
        msg: String?,
        tr: Throwable?
    ): Int {
        return if (!isLoggable(tag, Log.ERROR))
            0
        else
            Log.e(tag, msg, tr)
    }

    fun i(
        category: String?,
        tag: String?,
        msg: String?,
        tr: Throwable?
    ): Int {
        return if (!isLoggable(tag, Log.INFO))
            0
        else
            Log.i(tag, msg, tr)
    }

    // Always false, so every level-checked method here logs nothing.
    fun isLoggable(
        tag: String?,
        level: Int
    ): Boolean {
        return false;
    }

    fun println(
        error: Int,
        tag: String?,
        msg: String?
    ) {
        // This writes at the caller's priority with no isLoggable check, so it is the path here
        // that reaches Log; a null msg throws NullPointerException at msg!!.
        Log.println(error, tag, msg!!)
    }

    fun println(
        category: String?,
        priority: Int,
        tag: String?,
        msg: String?
    ): Int {
        // The caller's priority doubles as the level for the check, so passing Log.WARN makes it
        // ask isLoggable(tag, Log.WARN) before writing.
        return if (!isLoggable(tag, priority)) 0 else Log.println(
            priority,
            tag,
            msg!!
        )
    }

    fun v(
        category: String?,
        tag: String?,
        msg: String?,
        tr: Throwable?
    ): Int {
        return if (!isLoggable(tag, Log.VERBOSE))
            0
        else
            Log.v(tag, msg, tr)
    }

    fun w(
        category: String?,
        tag: String?,
        msg: String?,
        tr: Throwable?
    ): Int {
        return if (!isLoggable(tag, Log.WARN))
            0
        else
            Log.w(tag, msg, tr)
    }

    fun w(
        category: String?,
        tag: String?,
        tr: Throwable?
    ): Int {
        return if (!isLoggable(tag, Log.WARN))
            0
        else
            Log.w(tag, tr)
    }

    fun wtf(
        category: String?,
        tag: String?,
        tr: Throwable?
    ): Int {
        return if (!isLoggable(tag, Log.ERROR))
            // The tr!! throws NullPointerException for a null throwable once the check passes,
            // while the overload below takes a nullable tr.
            0
        else
            Log.wtf(tag, tr!!)
    }

    fun wtf(
        category: String?,
        tag: String?,
        msg: String?,
        tr: Throwable?
    ): Int {
        return if (!isLoggable(tag, Log.ERROR))
            0
        else
            Log.wtf(tag, msg, tr)
    }
}
