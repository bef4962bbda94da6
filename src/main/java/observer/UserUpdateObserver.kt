/*
 * Closes the editing dialog when an updated user is posted.
 */
package observer

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.selvobex.cn.model.User

/**
 * Closes the editing dialog once the updated user arrives; type names the edited field
 * (2 = weight).
 */
class UserUpdateObserver(private val dialog: DialogFragment, val type: Int) : Observer<User> {

    override fun onChanged(value: User) {
        // Allowing state loss keeps a reply that arrives after the activity saved its state from
        // throwing.
        dialog.dismissAllowingStateLoss()
    }
}
