/*
 * Runs the supplied action whenever the ImageView is clicked, ignoring the view itself.
 */
package com.selvobex.cn.ui.main

import android.widget.ImageView

class ProfileImageClickHandler6(
    private val action: () -> Unit
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        action()
    }
}
