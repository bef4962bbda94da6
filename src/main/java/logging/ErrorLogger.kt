/*
 * Sends both throwables and plain messages to logcat and Bugly.
 */
package logging

import android.util.Log
import com.tencent.bugly.crashreport.CrashReport

/**
 * Reports caught exceptions and error messages to Bugly, and to logcat.
 */
object ErrorLogger {

    private const val TAG = "ErrorLogger"

    fun log(t: Throwable?) {
        // Null and empty inputs are ignored, so callers need no checks.
        if (t == null) return
        Log.e(TAG, t.message, t)
        CrashReport.postCatchedException(t)
    }

    fun log(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Log.e(TAG, msg)
        // The message is wrapped in a Throwable so Bugly can take it as a caught exception; its
        // stack trace points here.
        CrashReport.postCatchedException(Throwable(msg))
    }

    /**
     * Crash reports sent after a login carry the user's id.
     */
    fun onLogin(uid: String) {
        CrashReport.setUserId(uid)
    }
}
