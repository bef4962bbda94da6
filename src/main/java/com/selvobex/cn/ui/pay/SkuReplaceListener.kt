/*
 * Swaps the SKU at an index for a copy of the origin SKU carrying the target's retain popups, then
 * pushes it to the scheme, view model and visible list.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.Sku
import logging.ErrorLogger
import app.network.json.MoshiHolder

private fun PaymentCenterFragment.applySkuReplacement(skuList: MutableList<Sku>, skuIndex: Int, originSku: Sku, paymentSchemeEntity: PaymentScheme) {
    val targetSku = skuList[skuIndex]
    // Only a target with a pay-retain popup SKU is replaced; otherwise nothing changes.
    if (targetSku.payRetainPopup?.sku != null) {
        try {
            // The Moshi JSON round trip builds a separate object, so setting fields leaves
            // originSku untouched.
            val moshi = MoshiHolder.buildMoshi()
            val ss = moshi.adapter(Sku::class.java).toJson(originSku)
            val sku = moshi.adapter(Sku::class.java).fromJson(ss)
            sku?.payRetainPopup = targetSku.payRetainPopup
            sku?.retainPopup = targetSku.retainPopup
            sku?.noMoneyPayRetainPopupWp = targetSku.noMoneyPayRetainPopupWp
            sku?.ignorePayCancel = false
            sku?.replace = true
            if (sku != null) {
                skuList[skuIndex] = sku
                // Page 0 selects through skuSelect, and any other page through skuTab2Select.
                if (mBinding.viewPager.currentItem == 0) paymentSchemeEntity.skuSelect(sku) else paymentSchemeEntity.skuTab2Select(
                    sku
                )
                viewModel.setSku(sku)
                currentSubFragment.refreshSkus()
                refreshSelectedSku(sku)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
