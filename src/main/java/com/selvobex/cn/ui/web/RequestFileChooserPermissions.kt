package com.selvobex.cn.ui.web

import com.selvobex.cn.permission.Permissions

/**
 * Spreads the array into the varargs permission request.
 */
private suspend fun requestFileChooserPermissions(activity: WebBrowserActivity, permissions: Array<String>) {
    Permissions().requestPermissions(activity, *permissions)
}
