/*
 * Callback that opens the resolved URL through an ACTION_VIEW intent.
 */
package com.selvobex.cn.ui.web

import android.content.Intent
import android.net.Uri

private class OpenUrlInBrowser(private val resolvedUrl: String, private val activity: WebBrowserActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resolvedUrl)).apply {
            // CLEAR_TASK works only alongside NEW_TASK, which is added next; together they start
            // the viewer in a cleared task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }
}
