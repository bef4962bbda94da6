/*
 * Hides the profile banner's close button, ad label and image together. The tapped view is
 * ignored.
 */
package com.selvobex.cn.ui.main

import android.view.View
import android.widget.ImageView

class BannerHideHandler(
    private val fragment: ProfileFragment
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        fragment.mBinding.ivClose.visibility = View.GONE
        fragment.mBinding.tvAd.visibility = View.GONE
        fragment.mBinding.ivBanner.visibility = View.GONE
    }
}
