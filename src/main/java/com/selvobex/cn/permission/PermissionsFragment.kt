/*
 * Headless fragment that runs a permission request once its lifecycle reaches CREATED and pairs
 * each returned name and grant flag with the current rationale state.
 */
package com.selvobex.cn.permission

import androidx.fragment.app.Fragment
import androidx.lifecycle.whenCreated
import com.selvobex.cn.core.PermissionLauncher

class PermissionsFragment : Fragment() {

    var launcher: PermissionLauncher = PermissionLauncher(this)

    suspend fun requestPermissionStates(permissions: Array<String>): List<PermissionResult> {
        return whenCreated {
            // A null result becomes an empty list.
            launcher.launchAwait(permissions).orEmpty()
        }.map {
            PermissionResult(
                it.key,
                it.value,
                Permissions.shouldShowRationale(requireActivity(), it.key)
            )
        }
    }

}
