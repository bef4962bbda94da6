/*
 * Turns a no-argument action into an image-view click handler that ignores the clicked view.
 */
package com.selvobex.cn.ui.main.adapter

import android.widget.ImageView

internal class CoverImageClick(
    private val onClick: () -> Unit
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        onClick()
    }
}
