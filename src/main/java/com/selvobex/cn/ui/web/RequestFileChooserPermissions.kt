package com.selvobex.cn.ui.web

import com.selvobex.cn.permission.Permissions

/**
 * Hands the array to the permission request.
 */
private suspend fun requestFileChooserPermissions(activity: WebBrowserActivity, permissions: Array<String>) {
    Permissions().requestPermissions(activity, permissions)
}
