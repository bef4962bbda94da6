/*
 * Handles a failed scheme request. When PayAlerter judges the exception worth an alert, it reports
 * the page name, the reason and the raw response. The exception is passed to the callback in every
 * case.
 */
package com.selvobex.cn.ui.pay

import component.selvobex.http.exception.ResponseException

class GetPaymentScheme2SchemeError(
    private val model: PayViewModel,
    private val callback: (Any)-> Unit
): (ResponseException)->Unit {
    override fun invoke(exception: ResponseException) {
        if (PayAlerter.buildAlertResult(exception).needAlert) {
            PayAlerter.alertSkuInterfaceError(
                model.getPageName(),
                PayAlerter.buildAlertResult(exception).reason, exception.response
            )
        }
        callback.invoke(exception)
    }
}
