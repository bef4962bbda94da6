/*
 * Stores a successfully loaded strong payment item on the view model.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.StrongPaymentItemEntity

class GetPaymentScheme2PaymentItemSuccess(private val model:PayViewModel):(StrongPaymentItemEntity)->Unit {
    override fun invoke(it: StrongPaymentItemEntity) {
        model.strongPaymentItemEntity = it
    }
}
