/*
 * Chains animations: when the watched animation ends, both given animators start together. Start
 * and repeat events are ignored.
 */
package com.selvobex.cn.ui.main.adapter

import android.animation.Animator
import android.animation.ObjectAnimator

class PairAnimatorListener(
    private val first: ObjectAnimator,
    private val second: ObjectAnimator
): Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation still starts both
     * animators.
     */
    override fun onAnimationEnd(animation: Animator) {
        first.start()
        second.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
