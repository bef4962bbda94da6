package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.animation.Animator

// Animator listener with empty defaults, so implementers only override what they need
interface AnimatorEventListener : Animator.AnimatorListener {

    /**
     * The empty bodies let implementers override only the callbacks they need.
     */
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
