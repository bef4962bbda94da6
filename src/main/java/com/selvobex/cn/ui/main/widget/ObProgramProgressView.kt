/*
 * A progress bar that shows "current/total" as text and sets a bar's width to that share of the
 * background's width. updateProgress sets the width at once, while animateProgress grows or
 * shrinks it over 500 ms from its present width. Both defer the width work with post, so it runs
 * once viewBg has been measured. The animating flag is set when an animation starts and cleared by
 * AnimationEndListener, and while it is set, updateProgress is ignored.
 */
package com.selvobex.cn.ui.main.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.selvobex.cn.databinding.ViewObProgramProgressBinding
import com.selvobex.cn.util.CommonUtil
import kotlin.math.roundToInt

class ObProgramProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tag = "ObProgramProgressView"

    private val binding =
        ViewObProgramProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True from just before an animator starts until its end callback, so a plain update cannot
     * overwrite the bar's width partway through an animation.
     */
    private var animating = false

    fun updateProgress(currentIndex: Int, total: Int) {
        // The whole call is dropped, text included, and nothing is queued to run after the
        // animation ends.
        if (animating) return
        binding.tvProgress.text = "$currentIndex/${total}"
        // Before layout viewBg.width is 0, which would always take the hidden branch, so the width
        // is computed in a posted task.
        binding.root.post {
            applyProgressWidth(binding, currentIndex, total)
        }
    }

    fun animateProgress(currentIndex: Int, total: Int) {
        binding.tvProgress.text = "$currentIndex/${total}"
        binding.root.post {
            startAnimation(binding, currentIndex, total, this)
        }
    }

    private fun applyProgressWidth(binding: ViewObProgramProgressBinding, currentIndex: Int, total: Int) {
        // Target width is the background width times CommonUtil.divide(currentIndex, total, 2),
        // rounded; for example, 300 px times 0.33 gives 99 px, and a zero index or an unmeasured
        // background gives 0.
        if (((binding.viewBg.width) * CommonUtil.divide(currentIndex, total, 2)).roundToInt() == 0
        ) {
            // A zero width would be treated as "no size", so keep one pixel and hide the bar
            binding.viewProgress.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 1
            }
            binding.viewProgress.visibility = View.INVISIBLE
        } else {
            binding.viewProgress.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width =
                    ((binding.viewBg.width) * CommonUtil.divide(currentIndex, total, 2)).roundToInt()
            }
            binding.viewProgress.visibility = View.VISIBLE
        }
    }

    private fun startAnimation(binding: ViewObProgramProgressBinding, currentIndex: Int, total: Int, view: ObProgramProgressView) {
        binding.viewProgress.visibility = View.VISIBLE
        // Starting from the bar's current laid-out width lets one animation pick up where the
        // previous one left the bar, including the 1 px hidden state.
        val startWidth = binding.viewProgress.width
        val endWidth = ((binding.viewBg.width) * CommonUtil.divide(currentIndex, total, 2)).roundToInt()
        Log.d(tag, "startAnimation: ${startWidth}    $endWidth")
        ValueAnimator.ofInt(startWidth, endWidth).apply {
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                updateWidthFromAnimator(binding, view, animation)
            }
            addListener(AnimationEndListener(view))
            animating = true
            start()
        }
    }

    private fun updateWidthFromAnimator(binding: ViewObProgramProgressBinding, view: ObProgramProgressView, animation: ValueAnimator) {
        // The animator was built with ofInt, so each frame's value is an Int pixel width.
        val animatedValue: Int = animation.animatedValue as Int
        binding.viewProgress.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = animatedValue
            Log.d(tag, "startAnimation: $animatedValue")

        }
    }

    // Clears the animating flag so that plain progress updates are applied again
    class AnimationEndListener(private val view: ObProgramProgressView) : AnimatorListenerAdapter() {
        /**
         * Android also calls onAnimationEnd after a cancel, so the flag is cleared either way.
         */
        override fun onAnimationEnd(animation: Animator) {
            view.animating = false
        }
    }

}
