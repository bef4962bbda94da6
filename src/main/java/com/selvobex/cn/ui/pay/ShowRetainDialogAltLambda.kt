/*
 * Shows a retain dialog for the given popup in the fragment's child fragment manager, tagged with
 * the dialog class name, then adds the view model's page name to the countdown manager's excluded
 * pages. The isNoMoney argument is left at its default here.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog

class ShowRetainDialogAltLambda(private val fragment: Ob2EndPaymentSchemeFragment) : (RetainPopup) -> Unit {
    override fun invoke(retainPopup: RetainPopup) {
        showRetainDialog(fragment, retainPopup)
    }

    private fun showRetainDialog(fragment: Ob2EndPaymentSchemeFragment, retainPopup: RetainPopup) {
        val paymentSchemeRetainDialog = PaymentSchemeRetainDialog.newInstance(retainPopup, isExit = false)
        val childFragmentManager = fragment.childFragmentManager
        paymentSchemeRetainDialog.show(childFragmentManager, PaymentSchemeRetainDialog::class.java.name)
        PaymentCountDownManager.addExcludedPage(fragment.payViewModel.getPageName())
    }
}
