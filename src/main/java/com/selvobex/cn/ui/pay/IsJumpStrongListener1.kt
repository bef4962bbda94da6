/*
 * Callback that passes each strong payment item it receives, unchanged, to the fragment's
 * fillPayEntity.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.StrongPaymentItemEntity

internal class IsJumpStrongListener1(private val fragment: PaymentCenterFragment) :
    Function1<StrongPaymentItemEntity, Unit> {
    override fun invoke(it: StrongPaymentItemEntity) {
        fragment.fillPayEntity(it)
    }

}
