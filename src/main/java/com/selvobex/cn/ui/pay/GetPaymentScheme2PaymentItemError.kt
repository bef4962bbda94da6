/*
 * Clears the view model's strong payment item when that request fails.
 */
package com.selvobex.cn.ui.pay

import component.selvobex.http.exception.ResponseException

class GetPaymentScheme2PaymentItemError(private val model:PayViewModel):(ResponseException)->Unit {
    override fun invoke(it: ResponseException) {
        model.strongPaymentItemEntity = null
    }
}
