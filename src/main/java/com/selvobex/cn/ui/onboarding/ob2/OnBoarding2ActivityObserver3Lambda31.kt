/*
 * Predicate that asks the activity's view model whether a given key is a skip key.
 */
package com.selvobex.cn.ui.onboarding.ob2

import kotlin.jvm.internal.Lambda

internal class OnBoarding2ActivityObserver3Lambda31(private val activity: OnBoarding2Activity) : Lambda<Boolean>(1), (Int) -> Boolean {
    override fun invoke(p1: Int): Boolean {
        return activity.vm.isSkipKey(p1)
    }
}
