/*
 * Glide target that, once a bitmap has loaded, switches the payment fragment into its full-screen
 * image overlay. It ignores the delivered bitmap: it wires the close and overlay click handlers,
 * shows the overlay with the image view in place of the PAG view, and then loads the url again
 * into that image view.
 */
package com.selvobex.cn.ui.pay

import com.bumptech.glide.request.transition.Transition
import extensions.throttleClick

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.databinding.FragmentPaymentCenterBinding

import com.bumptech.glide.request.target.CustomTarget

/**
 * [CustomTarget] 实例，图片下载完成后显示全屏图片。
 *
 * @property binding [FragmentPaymentCenterBinding] 实例，用于访问布局中的视图。
 * @property url 全屏显示的图片地址。
 */
class DownloadImgTarget(
    private val binding: FragmentPaymentCenterBinding, private val url: String,
    private val fragment: PaymentCenterFragment
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.closeFullScreen.throttleClick {
            fragment.hideWithAnimation()
        }
        // The inline note says this empty handler blocks clicks, so taps on the overlay do nothing
        // instead of reaching the views beneath it.
        binding.fullScreen.throttleClick {
            //屏蔽点击事件
        }
        binding.fullScreen.visibility = View.VISIBLE
        binding.fullScreenPag.visibility = View.GONE
        binding.fullScreenImage.visibility = View.VISIBLE
        Glide.with(DanceFitApp.app).load(url).into(fragment.mBinding.fullScreenImage)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
