/*
 * Shows the fragment's retain dialog for a RetainPopup with isExit false. It then registers the
 * view model's page name as excluded with PaymentCountDownManager.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog

/**
 * 保留弹窗取消对话框显示监听器
 */
class RetainPopupCancelListener(private val fragment: PaymentSchemeFragment) : (RetainPopup) -> Unit {
    override fun invoke(popup: RetainPopup) {
        showRetainPopupDialog(popup)
    }

    /**
     * 显示保留弹窗取消对话框
     */
    private fun showRetainPopupDialog(popup: RetainPopup) {
        // 第二个参数使用默认值
        val dialog = PaymentSchemeRetainDialog.newInstance(popup, isExit = false)
        // The dialog goes into the fragment's child manager, tagged with its class name.
        dialog.show(fragment.childFragmentManager, PaymentSchemeRetainDialog::class.java.name)
        // The exclusion is added only after show is called.
        PaymentCountDownManager.addExcludedPage(fragment.getViewModel().getPageName())
    }
}
