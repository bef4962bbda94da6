/*
 * Shows the retain dialog for a RetainPopup in the fragment's child manager. It then adds the page
 * name to PaymentCountDownManager's exclusions.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog

/**
 * 保留弹窗对话框显示监听器
 */
internal class RetainPopupDialogListener(private val fragment: PaymentSchemeFragment) : (RetainPopup) -> Unit {
    override fun invoke(popup: RetainPopup) {
        showRetainPopupDialog(popup)
    }

    /**
     * 显示保留弹窗对话框
     */
    private fun showRetainPopupDialog(popup: RetainPopup) {
        // The arguments true and false are passed positionally, unlike the cancel listener, which
        // names only isExit = false.
        val dialog = PaymentSchemeRetainDialog.newInstance(popup, true, false)
        dialog.show(fragment.childFragmentManager, PaymentSchemeRetainDialog::class.java.name)
        PaymentCountDownManager.addExcludedPage(fragment.getViewModel().getPageName())
    }
}
