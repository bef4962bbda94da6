/*
 * Holds the answers gathered during onboarding: gender, weights, age, body positions, and option
 * lists whose items each carry their own selected flag. The target list is read back to find one
 * preferred target, which also decides whether the preferred target is active.
 */
package com.selvobex.cn.ui.onboarding

data class OnBoarding(
    var gender: Int = 0,
    val targetList: MutableList<OnBoardingTarget> = mutableListOf(),
    val currentBodyTypeList: MutableList<OnBoardingBodyType> = mutableListOf(),
    val bodyTypeList: MutableList<OnBoardingBodyType> = mutableListOf(),
    var bodyPosition: OnBoardingBodyPosition = OnBoardingBodyPosition(),
    var currentWeight: Int = 0,
    var weight: Int = 0,
    var age: Int = 0,
    var levelList: MutableList<OnBoardingLevel> = mutableListOf(),
    var sectList: MutableList<OnBoardingSect> = mutableListOf(),
    var durations: MutableList<OnBoardingDuration> = mutableListOf()
) {
    /**
     * True only when gender equals 2, so the default 0 gives false.
     */
    @Suppress("SpellCheckingInspection")
    val isSecondGender get() = gender == 2

    // Selected targets are checked in the order 1, 3, 2, 4; otherwise the target with value 1 is used.
    fun findPreferredTarget(): OnBoardingTarget {
        // Throws NoSuchElementException when no selected target matches and no target has value 1.
        return (targetList.firstOrNull { it.selected && it.value == 1 }
            ?: targetList.firstOrNull { it.selected && it.value == 3 }
            ?: targetList.firstOrNull { it.selected && it.value == 2 }
            ?: targetList.firstOrNull { it.selected && it.value == 4 }
            ?: targetList.first { it.value == 1 })
    }

    fun isPreferredTargetActive(): Boolean {
        // If no target is selected, this falls back to value 1, so the result is true.
        val preferredTarget = findPreferredTarget()
        return preferredTarget.value == 1 || preferredTarget.value == 5
    }
}
