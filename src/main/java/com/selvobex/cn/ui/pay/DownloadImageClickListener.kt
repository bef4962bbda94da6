/*
 * Image-view click handler that ignores the clicked view and calls the fragment's
 * hideWithAnimation.
 */
package com.selvobex.cn.ui.pay

import android.widget.ImageView

internal class DownloadImageClickListener(private val fragment: PaymentCenterFragment) :
    Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        fragment.hideWithAnimation()
    }

}
