/*
 * Shows update errors as toasts only while the dialog is attached.
 */
package observer

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import component.selvobex.http.exception.ResponseException
import toast.ToastUtil

/**
 * Shows a failed user update as a toast and keeps the editing dialog open; type names the edited
 * field (2 = weight).
 */
class UserErrorObserver(private val dialog: DialogFragment, val type: Int) : Observer<ResponseException> {

    override fun onChanged(value: ResponseException) {
        // Once the dialog is removed, late errors show nothing.
        if (dialog.isAdded) {
            ToastUtil.show(value.message)
        }
    }
}
