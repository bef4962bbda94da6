/*
 * Throttles taps on a view by time since the last accepted tap.
 */
package extensions

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores taps arriving within [minInterval] ms of the last accepted
 * one. The first tap always passes.
 */
fun <T : View> T.throttleClick(minInterval: Long = 1000L, onClick: (T) -> Unit) {
    // One per call, so each view, and each new registration, starts its own throttle.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // 0 marks that no tap has been accepted yet. With 1000 ms, taps at 5000, 5600 and 6100
        // give calls at 5000 and 6100.
        if (lastClickTime != 0L && now - lastClickTime < minInterval) return@setOnClickListener
        lastClickTime = now
        onClick(this)
    }
}

/**
 * Gives Java callers a name that does not clash with the extension.
 */
@JvmName("throttleClickOf")
fun throttleClick(view: View, minInterval: Long = 1000L, onClick: (View) -> Unit) {
    view.throttleClick(minInterval, onClick)
}
