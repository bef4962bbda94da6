/*
 * Shows the retain popup as a dialog tagged with its class name, with isNoMoney false, and adds
 * this page to the countdown manager's excluded pages.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog

private fun PaymentCenterFragment.showRetainDialogFromBuilder(paymentRetainPopup: RetainPopup) {
    val retainDialog = PaymentSchemeRetainDialog.newInstance(paymentRetainPopup, isNoMoney = false)
    retainDialog.show(childFragmentManager, PaymentSchemeRetainDialog::class.java.name)
    PaymentCountDownManager.addExcludedPage(viewModel.getPageName())
}
