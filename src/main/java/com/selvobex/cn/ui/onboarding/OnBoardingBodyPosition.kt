/*
 * Pairs two icon ints with the list of selectable body positions shown together.
 */
package com.selvobex.cn.ui.onboarding

data class OnBoardingBodyPosition(var icon: Int = 0, var wholeIcon: Int = 0, var positions: MutableList<BodyPosition> = mutableListOf())
