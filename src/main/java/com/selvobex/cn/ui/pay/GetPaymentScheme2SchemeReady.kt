/*
 * Checks a loaded payment scheme and hands the callback either the prepared scheme or an error.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.ForcePageEntity
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.util.CommonUtil
import component.selvobex.http.exception.ResponseException

class GetPaymentScheme2SchemeReady(
    private val entity: ForcePageEntity?,
    private val model: PayViewModel,
    private val callback: (Any)-> Unit
):(PaymentScheme)->Unit {
     override fun invoke(scheme: PaymentScheme) {
        if (scheme.available()) {
            // The force page's unpay resource replaces the scheme's only on non-strong entry, and
            // only when both the entity and its resource are non-null.
            if (entity?.unpayResource != null && !model.getIntentParams().isStrong)
                scheme.unPayResource.unPayResource = entity.unpayResource
            scheme.handleSkuAll()
            callback.invoke(scheme)
        } else {
            // An unusable scheme is serialized for the empty-SKU alert, and the callback receives
            // a ResponseException, so callers must check which type arrives.
            val schemeJson = CommonUtil.toJsonSafe(scheme, PaymentScheme::class.java)
            PayAlerter.alertEmptySku(model.getPageName(), schemeJson)
            callback.invoke(ResponseException(message = "数据不符合规范"))
        }
    }
}
