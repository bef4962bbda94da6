/*
 * Shows the share image for the given view; a null view does nothing.
 */
package com.selvobex.cn.ui.web

import android.view.View

suspend fun showShareEntry(activity: WebBrowserActivity, archView: View?) {
    archView?.let { activity.showShareImage(it) }
}
