/*
 * One selectable body type option: icon, title, numeric value and selection state.
 */
package com.selvobex.cn.ui.onboarding

data class OnBoardingBodyType(var icon: Int = 0, var title: String = "", var value: Int = 0, var selected: Boolean = false)
