/*
 * Private function object that hands each selected strong payment item to the fragment.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.StrongPaymentItemEntity

/**
 * 强支付选中监听器
 */
private class StrongPaymentSelectListener(private val fragment: PaymentSchemeFragment) : (StrongPaymentItemEntity) -> Unit {
    override fun invoke(item: StrongPaymentItemEntity) {
        selectStrongPaymentItem(item)
    }

    /**
     * 选择强支付项
     */
    private fun selectStrongPaymentItem(item: StrongPaymentItemEntity) {
        // The fragment's fillStrongPaymentEntity does all the work.
        fragment.fillStrongPaymentEntity(item)
    }
}
