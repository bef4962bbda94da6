/*
 * Wraps an optional String callback as a function that does nothing when it is absent.
 */
package com.selvobex.cn.ui.main

internal class ClickTypeForwarder(private val callback: Function1<String, Unit>?) : Function1<String, Unit> {
    override fun invoke(clickType: String) {
        callback?.invoke(clickType)
    }
}
