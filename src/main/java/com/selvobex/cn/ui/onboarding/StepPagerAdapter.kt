/*
 * Feeds a ViewPager2 from a prebuilt list of onboarding step fragments. The item count is the list
 * size, and each position returns the instance already held in the list.
 */
package com.selvobex.cn.ui.onboarding

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvobex.cn.ui.onboarding.step.OnBoardingFragment

class StepPagerAdapter(
    private val fragmentList: List<OnBoardingFragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): OnBoardingFragment {
        return fragmentList[position]
    }
}
