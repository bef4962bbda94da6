/*
 * Asks for notification permission as a step in the main screen's dialog flow. On API 33 and
 * above, if POST_NOTIFICATIONS is missing, it starts the system runtime request and ends the task
 * at once without its own dialog. Otherwise it shows NoticePermissionDialog and suspends until the
 * user answers it.
 */
package com.selvobex.cn.ui.main.helper

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.selvobex.cn.permission.Permissions
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.main.widget.NoticePermissionDialog
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.ErrorLogger

class NoticePermissionTask : BasicDialogTask<Any>() {
    override suspend fun show(fragmentManager: FragmentManager, mainActivity: MainActivity) {
        if (Build.VERSION.SDK_INT >= 33){
            if(!Permissions.hasPermissions(mainActivity, android.Manifest.permission.POST_NOTIFICATIONS)){
                // Here the task does not wait for the user to answer the system prompt; it is
                // marked dismissed straight away.
                Permissions().requestPermissions(mainActivity, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), false)
                dismissDialog()
                return
            }
        }
        return suspendCancellableCoroutine { cancellableContinuation ->
            val noticePermissionDialog = NoticePermissionDialog.create()
            // Type is set to 6 only on the path that shows the custom dialog.
            type = 6
            noticePermissionDialog.setListener { jump ->
                if (jump) {
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package name is hard-coded, not read from the running context.
                        val uri = Uri.fromParts("package", "com.selvobex.cn", null)
                        intent.data = uri
                        noticePermissionDialog.startActivity(intent)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                dismissDialog(cancellableContinuation)
            }
            noticePermissionDialog.show(fragmentManager, NoticePermissionDialog::class.java.name)

        }
    }
}
