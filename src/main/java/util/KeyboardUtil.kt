/*
 * Hides the soft keyboard for the window holding the given view, through the input method service.
 */
package util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    fun hideKeyboard(view: View) {
        // If the service comes back as anything but an InputMethodManager, the cast gives null and
        // nothing is hidden.
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
