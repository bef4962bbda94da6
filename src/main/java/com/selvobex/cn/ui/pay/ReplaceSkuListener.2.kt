package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.Sku
import app.network.json.MoshiHolder
import logging.ErrorLogger

/**
 * 替换 SKU 监听器
 */
private class ReplaceSkuListener(
    private val scheme: PaymentScheme,
    private val index: Int,
    private val replacement: Sku,
    private val fragment: PaymentSchemeFragment
) : () -> Unit {
    override fun invoke() {
        // The cast fails if the slot at index is not a Sku; an out-of-range index throws before
        // the try.
        val originSku = scheme.skuList[index] as Sku
        // Replacement only happens when the original SKU carries a pay retain popup with its own
        // SKU.
        if (originSku.payRetainPopup?.sku != null) {
            try {
                val moshi = MoshiHolder.buildMoshi()
                // A Moshi round trip yields a separate Sku instance, so the edits below leave
                // replacement untouched.
                val json = moshi.adapter(Sku::class.java).toJson(replacement)
                val newSku = moshi.adapter(Sku::class.java).fromJson(json)
                newSku?.apply {
                    payRetainPopup = originSku.payRetainPopup
                    retainPopup = originSku.retainPopup
                    noMoneyPayRetainPopupWp = originSku.noMoneyPayRetainPopupWp
                    // Marked replaced and cancel not ignored so the carried-over retain popups can
                    // still fire.
                    ignorePayCancel = false
                    replace = true
                }
                newSku?.let {
                    scheme.skuList[index] = it
                    scheme.skuSelect(it)
                    fragment.getViewModel().selectSku(it)
                    // The list write comes first so the adapter and selection all see the new SKU.
                    fragment.getSkuAdapter()?.setList(scheme.skuList)
                    fragment.onSkuSelected(it)
                }
            } catch (e: Exception) {
                // A serialization failure is logged and the original SKU stays in place.
                ErrorLogger.log(e)
            }
        }
    }
}
