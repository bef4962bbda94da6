/*
 * Shows the free-overdue dialog for a ChoiceCourse and keeps the caller suspended until that
 * dialog is dismissed.
 */
package com.selvobex.cn.ui.main.helper

import androidx.fragment.app.FragmentManager
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.main.widget.FreeOverdueDialog
import kotlinx.coroutines.suspendCancellableCoroutine

class FreeOverdueTask : BasicDialogTask<ChoiceCourse>() {
    override fun isDataReady(): Boolean {
        // show relies on this check, since it dereferences data with !!.
        return data != null
    }

    override suspend fun show(
        fragmentManager: FragmentManager,
        mainActivity: MainActivity
    ) {
        return suspendCancellableCoroutine { continuation ->
            val dialog = FreeOverdueDialog.newInstance(data!!)
            // The dismiss listener hands the continuation to dismissDialog; without it the
            // suspended show would keep waiting.
            dialog.setDismissListener {
                dismissDialog(continuation)
            }
            dialog.show(fragmentManager, FreeOverdueDialog::class.java.name)
        }
    }
}
