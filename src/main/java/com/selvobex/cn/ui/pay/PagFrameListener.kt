/*
 * Singleton FrameLayout callback with an empty body, so invoking it has no effect.
 */
package com.selvobex.cn.ui.pay

import android.widget.FrameLayout

object PagFrameListener : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) = Unit
}
