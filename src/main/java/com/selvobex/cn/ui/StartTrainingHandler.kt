/*
 * Starts training from the home guide. It sends an onboarding click event with id 500098, asks the
 * HomeFragment at pager position 0 to auto-play today's course, then hides the guide and calls
 * onDismiss.
 */
package com.selvobex.cn.ui

import android.view.View
import com.rendalor.ui.widget.AttributeTextView
import com.selvobex.cn.databinding.IncludeHomeGuideBinding
import com.selvobex.cn.ui.main.HomeFragment
import tracking.OnBoardingClickEvent

internal class StartTrainingHandler(
    private val activity: MainActivity,
    private val binding: IncludeHomeGuideBinding,
    private val onDismiss: () -> Unit
) : (AttributeTextView) -> Unit {
    override fun invoke(it: AttributeTextView) {
        startTraining(it)
    }

    private fun startTraining(it: AttributeTextView) {
        OnBoardingClickEvent.create(500098)
            .setClickSourceUrl("\u5f00\u59cb\u8bad\u7ec3")
            .send()
        // The safe cast yields null when position 0 holds no HomeFragment; playback is then
        // skipped, but the guide still closes.
        val fragment = activity.mPagerAdapter.getFragment(0) as? HomeFragment
        if (fragment != null) {
            fragment.autoPlayTodayCourse()
        }
        binding.root.visibility = View.GONE
        onDismiss()
    }
}
