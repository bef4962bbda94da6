/*
 * One selectable target option; OnBoarding picks among these by value and selected flag.
 */
package com.selvobex.cn.ui.onboarding

data class OnBoardingTarget(var icon: Int = 0, var title: String = "", var value: Int = 0, var selected: Boolean = false)
