/*
 * Adapts an Int predicate to OnboardingPage by testing each page's key, so a page matches exactly
 * when its key does.
 */
package com.selvobex.cn.ui.onboarding.ob2

import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import kotlin.jvm.internal.Lambda

internal class Ob2ViewModelRemoveAggregationKey3(private val filter: (Int) -> Boolean) : Lambda<Boolean>(1), (OnboardingPage) -> Boolean {
    override fun invoke(p1: OnboardingPage): Boolean {
        return filter.invoke(p1.key)
    }
}
