/*
 * Records a boolean result in the fragment's beginCheckInState: true sets 1, false sets 2.
 */
package com.selvobex.cn.ui.play

internal class BeginCheckInCallback(
    private val fragment: CoursePlayFragment
) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        if (it) {
            fragment.beginCheckInState = 1
        } else {
            fragment.beginCheckInState = 2
        }
    }
}
