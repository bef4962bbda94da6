/*
 * Animation listener that shows a view while its animation runs.
 */
package com.selvobex.cn.ui.main

import android.view.View
import android.view.animation.Animation

class AnimationVisibilityListener(
    private val view: View,
    private val fragment: ProfileFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        view.visibility = View.VISIBLE
    }

    /**
     * At the end it sets the profile fragment's animationPending flag and then hides the view.
     */
    override fun onAnimationEnd(animation: Animation) {
        fragment.animationPending = true
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(p0: Animation) {}
}
