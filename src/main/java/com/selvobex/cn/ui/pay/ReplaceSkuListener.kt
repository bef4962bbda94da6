package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.Sku
import app.network.json.MoshiHolder
import logging.ErrorLogger

/**
 * Replaces the sku at index with the given one, but only when the old sku has a retain popup with
 * a sku.
 */
class ReplaceSkuListener(private val scheme: PaymentScheme, private val index: Int, private val sku: Sku, private val fragment: Ob2EndPaymentSchemeFragment) : () -> Unit {
    override fun invoke() {
        replaceSku(scheme, index, sku, fragment)
    }

    private fun replaceSku(
        paymentScheme: PaymentScheme,
        index: Int,
        sku: Sku,
        fragment: Ob2EndPaymentSchemeFragment
    ) {
        val oldSku = paymentScheme.skuList[index]
        if (oldSku.payRetainPopup?.sku != null) {
            try {
                // deep copy of the new sku through a JSON round trip
                val moshi = MoshiHolder.createMoshiBuilder().build()
                val json = moshi.adapter(Sku::class.java).toJson(sku)
                val copySku = moshi.adapter(Sku::class.java).fromJson(json)
                copySku?.payRetainPopup = oldSku.payRetainPopup
                copySku?.retainPopup = oldSku.retainPopup
                copySku?.noMoneyPayRetainPopupWp = oldSku.noMoneyPayRetainPopupWp
                // The replacement always reacts to pay cancel and is marked as replaced.
                copySku?.ignorePayCancel = false
                copySku?.isReplace = true
                // If the JSON round trip yields null, nothing is replaced; any exception is only
                // logged.
                copySku?.let {
                    paymentScheme.skuList[index] = it
                    paymentScheme.skuSelect(it)
                    fragment.payViewModel.onSkuReplaced(it)
                    // The list is updated before the adapter refresh so the adapter shows the new
                    // sku.
                    fragment.skuAdapter?.setData(paymentScheme.skuList)
                    fragment.onSkuSelected(it)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
