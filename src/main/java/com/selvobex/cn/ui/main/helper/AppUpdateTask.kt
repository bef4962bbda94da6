/*
 * Shows the update dialog for the stored AppVersion and suspends the caller until the dialog is
 * dismissed. The dismiss listener ends the wait through dismissDialog.
 */
package com.selvobex.cn.ui.main.helper

import androidx.fragment.app.FragmentManager
import com.selvobex.cn.model.AppVersion
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.dialog.AppUpdateDialog
import kotlinx.coroutines.suspendCancellableCoroutine

class AppUpdateTask : BasicDialogTask<AppVersion>() {
    override fun isDataReady(): Boolean {
        return data != null
    }

    override suspend fun show(fragmentManager: FragmentManager, mainActivity: MainActivity) {
        // The coroutine resumes only when dismissDialog resumes this continuation.
        suspendCancellableCoroutine<Unit> { continuation ->
            val dialog = AppUpdateDialog.newInstance(data!!)
            dialog.setOnDismissListener {
                dismissDialog(continuation)
            }
            dialog.show(fragmentManager, "javaClass")
        }
    }
}
