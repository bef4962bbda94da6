/*
 * Forwarding callback with the same effect as JumpStrongFirst: it passes the entity and fragment
 * to fillStrongPaymentEntityStatic.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.StrongPaymentItemEntity

class JumpStrongSecond(private val fragment: PaymentSchemeFragment) : (StrongPaymentItemEntity) -> Unit {
    override fun invoke(it: StrongPaymentItemEntity) = PaymentSchemeFragment.fillStrongPaymentEntityStatic(fragment, it)
}
