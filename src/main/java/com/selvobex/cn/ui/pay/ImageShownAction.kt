/*
 * Has the same effect as ImageLoadedAction but takes the form of an ImageView callback. It ignores
 * the ImageView, notifies the fragment that its image has loaded, and shows the cancel icon.
 */
package com.selvobex.cn.ui.pay

import android.view.View
import android.widget.ImageView
import com.selvobex.cn.databinding.FragmentPaymentSchemeBinding

class ImageShownAction(
    private val fragment: PaymentSchemeFragment,
    private val binding: FragmentPaymentSchemeBinding,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        PaymentSchemeFragment.onImageLoaded(fragment)
        binding.ivCancel.visibility = View.VISIBLE
    }
}
