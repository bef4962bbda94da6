/*
 * Adapts a no-argument action into a click callback for any View, ignoring the view.
 */
package com.selvobex.cn.ui.main

import android.view.View

class ProfileViewClickHandler5(
    private val action: () -> Unit
) : (View) -> Unit {

    override fun invoke(it: View) {
        action()
    }
}
