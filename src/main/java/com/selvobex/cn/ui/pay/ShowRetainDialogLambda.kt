/*
 * Shows the no-money retain dialog for a given popup through the fragment's child fragment
 * manager, tagged with the dialog class name, and then excludes the current page name from the
 * payment countdown manager.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog

class ShowRetainDialogLambda(private val fragment: Ob2EndPaymentSchemeFragment) : (RetainPopup) -> Unit {
    override fun invoke(retainPopup: RetainPopup) {
        showRetainDialog(fragment, retainPopup)
    }

    private fun showRetainDialog(fragment: Ob2EndPaymentSchemeFragment, retainPopup: RetainPopup) {
        // isNoMoney is true here, the only difference from ShowRetainDialogAltLambda; isExit stays
        // false in both.
        val paymentSchemeRetainDialog = PaymentSchemeRetainDialog.newInstance(retainPopup, isNoMoney = true, isExit = false)
        val childFragmentManager = fragment.childFragmentManager
        paymentSchemeRetainDialog.show(childFragmentManager, PaymentSchemeRetainDialog::class.java.name)
        PaymentCountDownManager.addExcludedPage(fragment.payViewModel.getPageName())
    }
}
