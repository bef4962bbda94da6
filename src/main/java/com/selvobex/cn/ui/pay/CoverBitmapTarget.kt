/*
 * Receives a bitmap loaded by Glide and shows only its top part in the header image view, keeping
 * the full width but limiting the height to the value from DimenUtil.dp(200).
 */
package com.selvobex.cn.ui.pay

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import extensions.DimenUtil

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.selvobex.cn.databinding.IncludeVipCenterTopBinding

class CoverBitmapTarget(private val binding: IncludeVipCenterTopBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        val sourceWidth = bitmap.width
        val sourceHeight = bitmap.height

        val startX = 0
        val startY = 0
        val width = sourceWidth
        var height = sourceHeight

        val viewHeight = DimenUtil.dp(200)
        // A source shorter than that limit keeps its own height, because createBitmap rejects a
        // region past the bitmap's edge; e.g. with a limit of 525, a 1080x600 source crops to
        // 1080x525 and a 1080x400 source stays 1080x400.
        if (viewHeight <= sourceHeight) {
            height = viewHeight
        }
        val cropedBitmap = Bitmap.createBitmap(bitmap, startX, startY, width, height)
        binding.ivTop.setImageBitmap(cropedBitmap)
    }

    /**
     * Empty, so the cropped image stays on the view when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
