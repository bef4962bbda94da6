/*
 * Function object that passes every received strong payment item to the fragment's fillPayEntity;
 * besides the fragment reference it keeps no state.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.StrongPaymentItemEntity

class IsJumpStrongLambda(private val fragment: Ob2EndPaymentSchemeFragment) : (StrongPaymentItemEntity) -> Unit {
    override fun invoke(strongPaymentItemEntity: StrongPaymentItemEntity) {
        fillPayEntity(fragment, strongPaymentItemEntity)
    }

    private fun fillPayEntity(fragment: Ob2EndPaymentSchemeFragment, strongPaymentItemEntity: StrongPaymentItemEntity) {
        fragment.fillPayEntity(strongPaymentItemEntity)
    }
}
