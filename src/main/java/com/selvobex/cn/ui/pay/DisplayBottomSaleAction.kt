/*
 * A deferred action driven by the scheme's sale text: empty text hands off to the fragment's
 * resetBottom, while any non-empty text sets the bottom button's sale label to GONE.
 */
package com.selvobex.cn.ui.pay

import android.view.View

import com.selvobex.cn.databinding.FragmentPaymentCenterBinding
import com.selvobex.cn.model.PaymentScheme

internal class DisplayBottomSaleAction(
    private val scheme: PaymentScheme,
    private val fragment: PaymentCenterFragment,
    private val binding: FragmentPaymentCenterBinding
): Function0<Unit> {
    override fun invoke() {
        val saleText = scheme.saleText
        if (saleText.isEmpty()) {
            fragment.resetBottom()
        } else {
            binding.bottomBtn.tvSale.visibility = View.GONE
        }
    }
}
