/*
 * Handles a failed payment request by reporting it through PayAlerter when the built alert result
 * asks for it, then always publishing the exception to the view model's clickLiveData.
 */
package com.selvobex.cn.ui.pay

import component.selvobex.http.exception.ResponseException

internal class HandlePaymentError(private val model: PayViewModel) :
    (ResponseException) -> Unit {
    override fun invoke(exception: ResponseException) {
        if (PayAlerter.buildAlertResult(exception).needAlert) {
            PayAlerter.alertSkuInterfaceError(
                model.getPageName(),
                PayAlerter.buildAlertResult(exception).reason,
                exception.response
            )
        }
        model.clickLiveData.value = exception
    }
}
