/*
 * Sets the jump result to false with no share result, then delegates the Xhs share with the given
 * options.
 */
package com.selvobex.cn.ui.web

import android.view.View

private suspend fun WebBrowserActivity.shareXhsEnterSteps(
    rootView: View,
    shareOpenH5: Int,
    shareQrCodeType: Int
) {
    setJumpResult(false, null)
    delegateShareXhs(rootView, shareOpenH5, shareQrCodeType)
}
