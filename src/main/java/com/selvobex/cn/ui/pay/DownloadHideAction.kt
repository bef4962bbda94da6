/*
 * A no-argument action that only calls the fragment's hideWithAnimation.
 */
package com.selvobex.cn.ui.pay

internal class DownloadHideAction(private val fragment: PaymentCenterFragment): Function0<Unit> {
    override fun invoke() {
        fragment.hideWithAnimation()
    }

}
