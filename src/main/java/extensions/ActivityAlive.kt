/*
 * Unwraps a context through its ContextWrapper chain to find the activity behind it.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * False for a null context and for a finishing or destroyed activity behind it.
 */
fun Context?.isActivityAlive(): Boolean {
    var context = this ?: return false
    while (context !is Activity) {
        // When the chain ends without an activity, as with the application context, the result is
        // true.
        context = (context as? ContextWrapper)?.baseContext ?: return true
    }
    return !context.isFinishing && !context.isDestroyed
}
