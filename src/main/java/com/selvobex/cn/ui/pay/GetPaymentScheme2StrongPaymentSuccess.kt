/*
 * Stores a successfully loaded strong payment entity on the view model.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.StrongPaymentEntity

class GetPaymentScheme2StrongPaymentSuccess(private val model:PayViewModel):(StrongPaymentEntity)->Unit {
    override fun invoke(it: StrongPaymentEntity) {
        model.strongPaymentEntity = it
    }
}
