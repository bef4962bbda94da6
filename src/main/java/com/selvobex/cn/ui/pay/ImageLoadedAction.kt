/*
 * No-argument action that tells the payment fragment its image has loaded, then makes the cancel
 * icon visible again.
 */
package com.selvobex.cn.ui.pay

import android.view.View
import com.selvobex.cn.databinding.FragmentPaymentSchemeBinding

class ImageLoadedAction(
    private val fragment: PaymentSchemeFragment,
    private val binding: FragmentPaymentSchemeBinding,
) : () -> Unit {
    override fun invoke() {
        PaymentSchemeFragment.onImageLoaded(fragment)
        binding.ivCancel.visibility = View.VISIBLE
    }
}
