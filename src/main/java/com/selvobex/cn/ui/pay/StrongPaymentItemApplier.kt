/*
 * Forwards a strong payment item to the fragment's fillPayEntity.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.StrongPaymentItemEntity

private fun PaymentCenterFragment.applyStrongPaymentItem(item: StrongPaymentItemEntity) {
    this.fillPayEntity(item)
}
