package com.selvobex.cn.ui

import android.view.View
import androidx.core.view.isVisible
import com.selvobex.cn.databinding.IncludeHomeGuideBinding
import tracking.OnBoardingClickEvent

private class GuideTapHandler(
    private val activity: MainActivity,
    private val binding: IncludeHomeGuideBinding,
    private val onDismiss: () -> Unit
) : (View) -> Unit {
    /**
     * Branch order matters: an active guide flag wins, then the first image, then the second, then
     * the bottom view.
     */
    override fun invoke(it: View) {
        when {
            // Clears the flag first so the next tap falls through to the image branches.
            activity.isGuideShowing -> {
                activity.isGuideShowing = false
                binding.root.visibility = View.GONE
                onDismiss()
            }
            binding.ivHomeGuide1.isVisible -> {
                binding.ivHomeGuide1.performClick()
            }
            binding.ivHomeGuide2.isVisible -> {
                binding.ivHomeGuide2.performClick()
            }
            // INVISIBLE counts too, so a bottom view that still holds layout space closes the
            // guide; if it is GONE and nothing else shows, the tap does nothing.
            binding.tvNewbieTaskGuidBottom.isVisible ||
                binding.tvNewbieTaskGuidBottom.visibility == View.INVISIBLE -> {
                OnBoardingClickEvent.create(500098)
                    .setClickSourceUrl("\u5176\u4ed6\u4f4d\u7f6e")
                    .send()
                binding.root.visibility = View.GONE
                onDismiss()
            }
        }
    }
}
