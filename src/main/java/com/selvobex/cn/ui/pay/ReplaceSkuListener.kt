package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.Sku
import app.network.json.MoshiHolder
import logging.ErrorLogger

/**
 * 替换 SKU 监听器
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
        // Replacement only happens when the original SKU carries a pay retain popup with its own
        // SKU.
        if (oldSku.payRetainPopup?.sku != null) {
            try {
                // deep copy of the new sku through a JSON round trip
                // A Moshi round trip yields a separate Sku instance, so the edits below leave
                // the given sku untouched.
                val moshi = MoshiHolder.createMoshiBuilder().build()
                val json = moshi.adapter(Sku::class.java).toJson(sku)
                val copySku = moshi.adapter(Sku::class.java).fromJson(json)
                copySku?.payRetainPopup = oldSku.payRetainPopup
                copySku?.retainPopup = oldSku.retainPopup
                copySku?.noMoneyPayRetainPopupWp = oldSku.noMoneyPayRetainPopupWp
                // The replacement always reacts to pay cancel and is marked as replaced.
                copySku?.ignorePayCancel = false
                copySku?.replace = true
                // If the JSON round trip yields null, nothing is replaced; any exception is only
                // logged.
                copySku?.let {
                    paymentScheme.skuList[index] = it
                    paymentScheme.skuSelect(it)
                    fragment.payViewModel.setSku(it)
                    // The list is updated before the adapter refresh so the adapter shows the new
                    // sku.
                    fragment.skuAdapter?.replaceAll(paymentScheme.skuList)
                    fragment.onSkuSelected(it)
                }
            } catch (e: Exception) {
                // A serialization failure is logged and the original SKU stays in place.
                ErrorLogger.log(e)
            }
        }
    }
}
