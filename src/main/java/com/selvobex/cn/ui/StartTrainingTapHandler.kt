/*
 * Does what StartTrainingHandler does for any tapped View, but sends event id 500109 instead of
 * 500098 before auto-playing today's course and closing the guide.
 */
package com.selvobex.cn.ui

import android.view.View
import com.selvobex.cn.databinding.IncludeHomeGuideBinding
import com.selvobex.cn.ui.main.HomeFragment
import tracking.OnBoardingClickEvent

internal class StartTrainingTapHandler(
    private val activity: MainActivity,
    private val binding: IncludeHomeGuideBinding,
    private val onDismiss: () -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        OnBoardingClickEvent.create(500109)
            .setClickSourceUrl("\u5f00\u59cb\u8bad\u7ec3")
            .send()
        val fragment = activity.mPagerAdapter.getFragment(0) as? HomeFragment
        if (fragment != null) {
            fragment.autoPlayTodayCourse()
        }
        // The guide is hidden and onDismiss is called whether or not a HomeFragment was found.
        binding.root.visibility = View.GONE
        onDismiss()
    }
}
