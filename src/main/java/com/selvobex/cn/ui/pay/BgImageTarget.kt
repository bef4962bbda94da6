/*
 * Glide target for the payment screen's full-screen image. When the bitmap arrives, it shows the
 * full-screen frame and image view, hides the cancel icon and the PAG view, and loads the URL
 * again into the full-screen image view, so the delivered bitmap is not used.
 */
package com.selvobex.cn.ui.pay

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import extensions.throttleClick
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.databinding.FragmentPaymentSchemeBinding

class BgImageTarget(
    private val binding: FragmentPaymentSchemeBinding,
    private val url: String,
    private val fragment: PaymentSchemeFragment,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Closing notifies the fragment that the image has loaded, then shows the cancel icon
        // again that this method hid.
        binding.ivCloseFullScreen.throttleClick {
            PaymentSchemeFragment.onImageLoaded(fragment)
            binding.ivCancel.visibility = View.VISIBLE
        }
        binding.flFullScreen.throttleClick {  }
        binding.flFullScreen.visibility = View.VISIBLE
        binding.ivCancel.visibility = View.GONE
        binding.pagViewFullScreen.visibility = View.GONE
        binding.ivFullScreen.visibility = View.VISIBLE
        Glide.with(DanceFitApp.app).load(url)
            .into(PaymentSchemeFragment.getBinding(fragment).ivFullScreen)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
