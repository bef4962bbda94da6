/*
 * Handles a tap on the right title tab: it logs the click with its own source label, moves the
 * pager to its second page, has the current sub-fragment select itself, then enlarges and bolds
 * the right title while shrinking the left one.
 */
package com.selvobex.cn.ui.pay

import tracking.OnBoardingClickEvent

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import com.selvobex.cn.databinding.FragmentPaymentCenterBinding

internal class SuperVipTabClickListener(
    private val binding: FragmentPaymentCenterBinding,
    private val fragment: PaymentCenterFragment
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        OnBoardingClickEvent.create(500104).setClickSourceUrl("超值套餐").send()
        binding.viewPager.setCurrentItem(1)
        fragment.currentSubFragment.selectCurrent()
        // The 18 dp bold versus 15 dp normal pair is the reverse of the left-tab listener, so the
        // two tabs swap emphasis.
        binding.includeTop.tvTabBarTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        binding.includeTop.tvTabBarTitleRight.setTypeface(null, Typeface.BOLD)
        binding.includeTop.tvTabBarTitleLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        binding.includeTop.tvTabBarTitleLeft.setTypeface(null, Typeface.NORMAL)
    }
}
