package com.selvobex.cn.ui.main.adapter

import android.animation.Animator
import com.selvobex.cn.databinding.IncludePracticeTargetBinding

/**
 * When the target entrance animation ends, animates the circle to the holder's progress values and
 * schedules the completion callback.
 */
class TargetAnimatorListener(
    private val binding: IncludePracticeTargetBinding,
    private val holder: ProgramSchemeViewHolder
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        binding.circleProgress.setCurrentProgressAnimate(holder.minuteProgress, holder.calorieProgress)
        // The 1400 ms delay lets the circle progress animation play before the completion callback
        // fires.
        binding.root.postDelayed(
            ButtonStreamerRunnable(holder), 1400L
        )
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
