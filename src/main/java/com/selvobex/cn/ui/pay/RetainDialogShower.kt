/*
 * Shows the retain popup with true and false passed positionally, tagged with its class name, and
 * excludes this page from the countdown manager.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog

internal fun PaymentCenterFragment.showRetainDialog(paymentRetainPopup: RetainPopup) {
    val retainDialog = PaymentSchemeRetainDialog.newInstance(paymentRetainPopup, true, false)
    retainDialog.show(childFragmentManager, PaymentSchemeRetainDialog::class.java.name)
    PaymentCountDownManager.addExcludedPage(viewModel.getPageName())
}
