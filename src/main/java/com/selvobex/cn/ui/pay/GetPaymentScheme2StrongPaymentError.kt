/*
 * Clears the view model's strong payment entity when its request fails.
 */
package com.selvobex.cn.ui.pay

import component.selvobex.http.exception.ResponseException

class GetPaymentScheme2StrongPaymentError(private val model:PayViewModel):(ResponseException)->Unit  {
    override fun invoke(it: ResponseException) {
        model.strongPaymentEntity = null
    }
}
