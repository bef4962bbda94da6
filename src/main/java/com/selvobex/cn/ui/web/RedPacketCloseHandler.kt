/*
 * Callback that only marks the red-packet dialog as no longer showing, whatever the flag.
 */
package com.selvobex.cn.ui.web

import android.view.View

private class RedPacketCloseHandler(private val activity: WebBrowserActivity) : (Boolean, View?) -> Unit {
    override fun invoke(fromContent: Boolean, target: View?) {
        activity.setRedPacketDialogShowing(false)
    }
}
