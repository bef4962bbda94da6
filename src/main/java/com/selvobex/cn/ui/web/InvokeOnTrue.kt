/*
 * Wraps an action as a (Boolean, View?) callback that runs it only when the flag is true.
 */
package com.selvobex.cn.ui.web

import android.view.View

private class InvokeOnTrue(private val perform: () -> Unit) : (Boolean, View?) -> Unit {
    override fun invoke(fromContent: Boolean, target: View?) {
        if (fromContent) {
            perform()
        }
    }
}
