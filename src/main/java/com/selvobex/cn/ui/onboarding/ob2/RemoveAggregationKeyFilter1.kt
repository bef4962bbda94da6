/*
 * Adapts an Int predicate into a predicate on OnboardingPage that tests only the page's key.
 */
package com.selvobex.cn.ui.onboarding.ob2

import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

class RemoveAggregationKeyFilter1(private val filter: (Int) -> Boolean) : (OnboardingPage) -> Boolean {
    override fun invoke(page: OnboardingPage): Boolean {
        return filter(page.key)
    }
}
