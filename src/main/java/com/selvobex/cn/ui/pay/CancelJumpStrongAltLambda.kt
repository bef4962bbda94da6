/*
 * Function object that hands every strong payment item it receives to the fragment's
 * fillPayEntity; it holds no state beyond the fragment reference.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.StrongPaymentItemEntity

class CancelJumpStrongAltLambda(private val fragment: Ob2EndPaymentSchemeFragment) : (StrongPaymentItemEntity) -> Unit {
    override fun invoke(strongPaymentItemEntity: StrongPaymentItemEntity) {
        fillPayEntity(fragment, strongPaymentItemEntity)
    }

    private fun fillPayEntity(fragment: Ob2EndPaymentSchemeFragment, strongPaymentItemEntity: StrongPaymentItemEntity) {
        fragment.fillPayEntity(strongPaymentItemEntity)
    }
}
