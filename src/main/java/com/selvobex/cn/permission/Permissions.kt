/*
 * Drives a runtime permission request as one suspend flow: a tips dialog first, then the system
 * request through a headless fragment, then an optional second dialog that can lead to the app's
 * settings page. Every dialog becomes a suspended Boolean through showPermissionTipsDialogSync,
 * which resumes with the user's choice. The headless PermissionsFragment is looked up by its
 * class-name tag and added only when absent, so later requests reuse it. The companion holds
 * static helpers that check grant state and rationale without an instance.
 */
package com.selvobex.cn.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.selvobex.cn.ui.main.widget.NoticePermissionDialog
import com.selvobex.cn.ui.play.postlandmarker.widget.SensoryGuideDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class Permissions {

    companion object {

        /**
         * Always returns true, so whether hasPermissions checks anything depends only on whether
         * the list is empty.
         */
        fun isCheckEnabled(): Boolean {
            return true
        }

        /**
         * True only if every listed permission is granted; an empty list counts as granted, so
         * requestPermissions returns true at once for it.
         */
        fun hasPermissions(context: Context, vararg permissions: String): Boolean {
            if (isCheckEnabled() && permissions.isNotEmpty()) {
                return permissions.all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }
            }
            return true
        }

        fun shouldShowRationale(activity: Activity, permission: String): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permission
            )
        }
    }

    fun findPermissionsFragment(fragmentManager: FragmentManager): PermissionsFragment? {
        // The nullable cast yields null when no fragment has this tag.
        return fragmentManager.findFragmentByTag(PermissionsFragment::class.java.name) as PermissionsFragment?
    }

    /**
     * commitAllowingStateLoss schedules the add even after state is saved, and the new fragment is
     * returned before that transaction has run.
     */
    fun getOrCreatePermissionsFragment(fragmentManager: FragmentManager): PermissionsFragment {
        return findPermissionsFragment(fragmentManager)
            ?: PermissionsFragment().also {
                fragmentManager
                    .beginTransaction()
                    .add(it, PermissionsFragment::class.java.name)
                    .commitAllowingStateLoss()
            }
    }

    fun openAppSettings(activity: Activity) {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Targets the fixed package name given here, not the running context's own package.
            data = Uri.fromParts("package", "com.selvobex.cn", null)
        }.also {
            activity.startActivity(it)
        }
    }

    /**
     * Returns true only when every permission ends up granted. Example: one denied permission with
     * isShowDialogAgain true shows the dialog again with the rationale flag set; if the user
     * accepts, the settings page opens, and false is still returned.
     */
    suspend fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        isShowDialogAgain: Boolean = true,
        isSensory: Boolean = false,
    ): Boolean {
        if (hasPermissions(activity, *permissions)) {
            return true
        }
        val requestPermissions = permissions.copyOf()
        // Declining this first dialog ends the flow before any system request is made.
        if (!showPermissionTipsDialogSync(activity, requestPermissions, false, isSensory)) {
            return false
        }
        val manager = activity.supportFragmentManager
        val fragment = getOrCreatePermissionsFragment(manager)
        val states = fragment.requestPermissionStates(requestPermissions)
        // A single denial is enough to send the flow on to the second dialog.
        val checkPermissions = states.firstOrNull { !it.isGranted }
        if (checkPermissions == null) {
            return true
        }
        if (!isShowDialogAgain) {
            return false
        }
        if (showPermissionTipsDialogSync(activity, requestPermissions, true, isSensory)) {
            openAppSettings(activity)
        }
        return false
    }

    fun showPermissionTipsDialog(
        activity: FragmentActivity,
        permissions: Array<String>,
        shouldShowRequestPermissionRationale: Boolean,
        onAction: (Boolean) -> Unit
    ) {
        val dialog = PermissionTipsDialog.newInstance(permissions, shouldShowRequestPermissionRationale)
        dialog.setCallback(onAction)
        val fragmentManager = activity.supportFragmentManager
        dialog.show(fragmentManager, PermissionTipsDialog::class.java.name)
    }

    suspend fun showPermissionTipsDialogSync(
        activity: FragmentActivity,
        permissions: Array<String>,
        shouldShowRequestPermissionRationale: Boolean,
        isSensory: Boolean,
    ): Boolean {
        // Suspends until a dialog listener fires; the isActive check stops a resume after
        // cancellation or on a repeated callback.
        return suspendCancellableCoroutine { cont ->
            val callback: (Boolean) -> Unit = { result ->
                if (cont.isActive) {
                    cont.resume(result)
                }
            }
            if (isSensory) {
                val dialog =
                    SensoryGuideDialog.newInstance(shouldShowRequestPermissionRationale)
                dialog.setListener(callback)
                val manager = activity.supportFragmentManager
                dialog.show(manager, SensoryGuideDialog::class.java.name)
            } else {
                // Notification requests get their own dialog, which receives no rationale flag.
                if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    val dialog = NoticePermissionDialog.create()
                    dialog.setListener(callback)
                    val fragmentManager = activity.supportFragmentManager
                    dialog.show(fragmentManager, NoticePermissionDialog::class.java.name)
                } else {
                    showPermissionTipsDialog(
                        activity, permissions,
                        shouldShowRequestPermissionRationale, callback
                    )
                }
            }
        }
    }

}
