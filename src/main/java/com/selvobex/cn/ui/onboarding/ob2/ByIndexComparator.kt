package com.selvobex.cn.ui.onboarding.ob2

import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import java.util.Comparator

// Orders items by their value parsed as an integer.
class ByIndexComparator<T> : Comparator<OnboardingItem> {
    /**
     * Values must parse as integers; a non-numeric value throws NumberFormatException. Example:
     * "10" sorts after "9".
     */
    override fun compare(page1: OnboardingItem, page2: OnboardingItem): Int {
        return compareValues(page1.value.toInt(), page2.value.toInt())
    }
}
