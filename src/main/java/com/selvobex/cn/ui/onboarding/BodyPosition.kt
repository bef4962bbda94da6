/*
 * One selectable body position option: a display title, a numeric value and a mutable selection
 * flag.
 */
package com.selvobex.cn.ui.onboarding

data class BodyPosition(var title: String = "", var value: Int = 0, var selected: Boolean = false)
