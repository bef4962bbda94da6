/*
 * Action for a payment scheme. If the scheme's saleText is empty, it resets the fragment's
 * countdown bar. Otherwise, it hides the sale label in the bottom button.
 */
package com.selvobex.cn.ui.pay

import android.view.View
import com.selvobex.cn.databinding.FragmentPaymentSchemeBinding
import com.selvobex.cn.model.PaymentScheme

class SaleTextCheck(
    private val scheme: PaymentScheme,
    private val fragment: PaymentSchemeFragment,
    private val binding: FragmentPaymentSchemeBinding,
) : () -> Unit {
    override fun invoke() {
        if (scheme.saleText.isEmpty()) PaymentSchemeFragment.resetCountdownBarStatic(fragment)
        else binding.includeBottomBtn.tvSale.visibility = View.GONE
    }
}
