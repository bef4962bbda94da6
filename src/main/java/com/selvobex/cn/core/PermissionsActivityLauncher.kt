/*
 * Requests a set of runtime permissions as a suspend call and returns a map of each permission to
 * whether it is granted. If every permission is already held, it returns at once. Otherwise a
 * PermissionTipsDialog explains the request first, and only a confirm launches the
 * multiple-permissions contract. Any false entry in the resulting map then shows a second
 * PermissionTipsDialog in rationale mode, which can open the app's settings page. The activity
 * supplies the permission checks and the fragment manager for both dialogs.
 */
package com.selvobex.cn.core

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selvobex.cn.ui.basic.PermissionTipsDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionsActivityLauncher(
    val activity: FragmentActivity, caller: ActivityResultCaller
) : ActivityLauncher<Array<String>, Map<String, Boolean>>(caller, ActivityResultContracts.RequestMultiplePermissions()) {

    suspend fun requestPermissions(permissions: Array<String>): Map<String, Boolean> {
        // 权限请求
        val result = suspendCancellableCoroutine<Map<String, Boolean>> { continuation ->
            val callback: (Map<String, Boolean>) -> Unit = { result -> continuation.resume(result) }
            // This finds the first permission not yet granted, and null means all are held.
            // Example: CAMERA granted and READ_EXTERNAL_STORAGE denied yields
            // READ_EXTERNAL_STORAGE, so the dialog path is taken.
            val permission = permissions.firstOrNull {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            // 如果包含全部权限了不展示弹窗
            if (permission.isNullOrEmpty()) {
                // Every permission is mapped to true, so callers get the same shape as a real
                // grant result without any dialog.
                callback(permissions.associateBy({ it }, { true }))
            } else {
                // 显示提示弹窗
                val permissionDialog = PermissionTipsDialog.newInstance(permissions, false).apply {
                    onConfirm = {
                        if (it) {
                            // The callback is stored only when the user confirms, so the launcher
                            // result resumes this coroutine; cancelling the tips dialog resumes it
                            // with an empty map.
                            launch(permissions) { callback(it ?: emptyMap()) }
                        } else {
                            callback(emptyMap())
                        }
                    }
                }
                permissionDialog.show(activity.supportFragmentManager, PermissionTipsDialog::class.java.name)
            }
        }
        // 如果发现还有权限未请求成功，弹窗引导去设置中开启
        val denyResult = result.filter { !it.value }
        // An empty map from a closed tips dialog has no false entries, so only explicit denials
        // reach the settings dialog.
        if (denyResult.isNotEmpty()) {
            // 显示提示弹窗
            val settingPermission = PermissionTipsDialog.newInstance(permissions, true).apply {
                onConfirm = {
                    if (it) {
                        // This opens the system app-details screen for the package, where the user
                        // can switch permissions on by hand.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", "com.selvobex.cn", null)
                        startActivity(intent)
                    }
                }
            }
            settingPermission.show(activity.supportFragmentManager, PermissionTipsDialog::class.java.name)
        }
        // The settings dialog does not suspend, so the grant map is returned while that dialog may
        // still be showing.
        return result
    }

}
