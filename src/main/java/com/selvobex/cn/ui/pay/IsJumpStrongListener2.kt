/*
 * Second callback with the same behavior, forwarding each received strong payment item to
 * fillPayEntity.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.StrongPaymentItemEntity

internal class IsJumpStrongListener2(private val fragment: PaymentCenterFragment) :
    Function1<StrongPaymentItemEntity, Unit> {
    override fun invoke(it: StrongPaymentItemEntity) {
        fragment.fillPayEntity(it)
    }

}
