package com.selvobex.cn.ui.pay

import android.widget.FrameLayout

/**
 * Intentionally left empty; the frame layout needs no handling.
 */
private fun PaymentCenterFragment.onUrgePayFrameLayout(view: FrameLayout) {
    // Nothing to do with the frame layout here.
}
