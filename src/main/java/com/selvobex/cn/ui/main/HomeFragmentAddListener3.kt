/*
 * A TextView callback that ignores its argument and does nothing.
 */
package com.selvobex.cn.ui.main

import android.widget.TextView
import kotlin.jvm.internal.Lambda

private object HomeFragmentAddListener3 : Lambda<Unit>(1), (TextView) -> Unit {
    override fun invoke(p1: TextView) {
    }

}
