/*
 * Routes a loaded payment scheme to the view model's clickLiveData. An available scheme is
 * prepared by handleSkuAll first, while an unavailable one is reported to PayAlerter with its JSON
 * and replaced by a ResponseException.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.ForcePageEntity
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.util.CommonUtil
import component.selvobex.http.exception.ResponseException

internal class HandlePaymentScheme(
    private val entity: ForcePageEntity?,
    private val model: PayViewModel
) :
    (PaymentScheme) -> Unit {
    override fun invoke(scheme: PaymentScheme) {
        if (scheme.available()) {
            entity?.let {
                // The force-page resource overrides the scheme's own only when it exists and the
                // intent is not strong.
                if (it.unpayResource != null && !model.getIntentParams().isStrong) {
                    scheme.unPayResource.unPayResource = it.unpayResource
                }
            }
            scheme.handleSkuAll()
            model.clickLiveData.value = scheme
        } else {
            val schemeJson = CommonUtil.toJsonSafe(scheme, PaymentScheme::class.java)
            PayAlerter.alertEmptySku(model.getPageName(), schemeJson)
            model.clickLiveData.value = ResponseException(message = "数据不符合规范")
        }
    }

}
