/*
 * Base fragment with a keyboard helper and a loading dialog hosted by its child fragment manager.
 * showLoading creates the dialog on demand and shows it once, until dismissLoading clears the flag
 * and drops it.
 */
package com.selvobex.cn.ui.basic

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

open class BasicFragment : Fragment() {

    private var loadingShown = false
    private var loadingDialog: LoadingDialog? = null

    /**
     * requireContext() throws when the fragment is detached; that exception is caught and printed
     * like any other.
     */
    open fun hideKeyboard(editText: EditText) {
        try {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                editText.windowToken,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If show throws, the flag stays set and later calls skip showing until dismissLoading runs.
     */
    open fun showLoading(): LoadingDialog {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        }
        try {
            if (!loadingShown) {
                loadingShown = true
                loadingDialog?.show(
                    childFragmentManager,
                    LoadingDialog::class.java.name
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return loadingDialog!!
    }

    /**
     * Dropping the instance makes the next showLoading build a fresh dialog; a throw from the
     * dismiss leaves the old one and the flag in place.
     */
    open fun dismissLoading() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
        loadingShown = false
    }
}
