/*
 * Base dialog fragment with the same guarded show as the bottom-sheet base. Its loading dialog
 * belongs to the child fragment manager, so it lives inside this dialog's fragment scope.
 * showLoading and dismissLoading pair up through the shown flag.
 */
package com.selvobex.cn.ui.basic

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.selvobex.cn.core.ActivityStackManager

open class BasicDialogFragment : DialogFragment() {

    private var loadingShown = false
    private var loadingDialog: LoadingDialog? = null

    /**
     * Repeated calls return the same dialog and show it once; after dismissLoading the next call
     * creates a new one.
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
     * Unlike the activity version, an exception from the dismiss is not caught, and the flag is
     * cleared only after the dismiss succeeds.
     */
    open fun dismissLoading() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
        loadingShown = false
    }

    /**
     * Skips showing when an existing dialog's activity fails the check, after the manager has
     * saved its state, or when already added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (dialog != null && !ActivityStackManager.isValidActivity(activity)) {
                return
            }
            if (manager.isStateSaved || isAdded) {
                return
            }
            super.show(manager, tag)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
