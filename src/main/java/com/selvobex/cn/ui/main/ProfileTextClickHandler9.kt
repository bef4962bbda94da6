/*
 * Wraps a no-argument action as a TextView click callback, discarding the view.
 */
package com.selvobex.cn.ui.main

import android.widget.TextView

class ProfileTextClickHandler9(
    private val action: () -> Unit
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        action()
    }
}
