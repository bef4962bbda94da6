/*
 * Handles a tap on the left title tab: it logs a click event with its own source label, moves the
 * pager to its first page, has the current sub-fragment select itself, then restyles both titles
 * so the left one is larger and bold.
 */
package com.selvobex.cn.ui.pay

import tracking.OnBoardingClickEvent

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import com.selvobex.cn.databinding.FragmentPaymentCenterBinding

internal class CourseTabClickListener(
    private val binding: FragmentPaymentCenterBinding,
    private val fragment: PaymentCenterFragment
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        OnBoardingClickEvent.create(500104).setClickSourceUrl("课程vip").send()
        binding.viewPager.setCurrentItem(0)
        fragment.currentSubFragment.selectCurrent()
        // The right-tab listener applies the reverse sizes and weights, so each tap leaves only
        // the tapped title emphasized.
        binding.includeTop.tvTabBarTitleLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        binding.includeTop.tvTabBarTitleLeft.setTypeface(null, Typeface.BOLD)
        binding.includeTop.tvTabBarTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        binding.includeTop.tvTabBarTitleRight.setTypeface(null, Typeface.NORMAL)
    }
}
