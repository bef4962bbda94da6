/*
 * Records a boolean result in the fragment's finishCheckInState: true sets 1, false sets 2.
 */
package com.selvobex.cn.ui.play

internal class FinishCheckInCallback(
    private val fragment: CoursePlayFragment
) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        if (it) {
            fragment.finishCheckInState = 1
        } else {
            fragment.finishCheckInState = 2
        }
    }
}
