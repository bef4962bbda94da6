/*
 * Handles a tap on the home guide by choosing one action from the guide's current state. Only the
 * first matching branch runs, in this order: a pending guide click on the activity, then a visible
 * first image, a visible second image, and finally the newbie task bottom text.
 */
package com.selvobex.cn.ui

import android.view.View
import androidx.core.view.isVisible
import com.selvobex.cn.databinding.IncludeHomeGuideBinding
import tracking.OnBoardingClickEvent

internal class GuideTapHandler(
    private val activity: MainActivity,
    private val binding: IncludeHomeGuideBinding,
    private val onDismiss: () -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        when {
            activity.guideClickPending -> {
                // The pending flag is cleared here, so one pending click closes the guide only
                // once.
                activity.guideClickPending = false
                binding.root.visibility = View.GONE
                onDismiss()
            }
            binding.iv_home_guide1.isVisible -> {
                // performClick hands the tap to whatever click listener the image has.
                binding.iv_home_guide1.performClick()
            }
            binding.iv_home_guide2.isVisible -> {
                binding.iv_home_guide2.performClick()
            }
            // INVISIBLE also matches, so a tap does nothing only when the text is GONE and neither
            // image is visible.
            binding.tv_newbie_task_guid_bottom.isVisible ||
                binding.tv_newbie_task_guid_bottom.visibility == View.INVISIBLE -> {
                OnBoardingClickEvent.create(500098)
                    .setClickSourceUrl("\u5176\u4ed6\u4f4d\u7f6e")
                    .send()
                binding.root.visibility = View.GONE
                onDismiss()
            }
        }
    }
}
