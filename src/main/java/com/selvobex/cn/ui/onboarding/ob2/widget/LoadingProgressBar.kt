/*
 * Animates a loading card in linked stages. playProgressAnimation spins a circle for the given
 * time while the title, content and tag fade out and back in with new styling. runProgressBar then
 * grows the bar's height, sweeps its width and shows a percentage. ProgressEndListener shrinks the
 * height again, and FadeOutListener then calls endCallBack. Each stage is started from the end
 * listener of the stage before, so once started the chain runs without further calls. The helpers
 * write layout params on every animation frame and request layout.
 */
package com.selvobex.cn.ui.onboarding.ob2.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewLoadingProgressBarBinding
import com.selvobex.cn.util.CommonUtil
import extensions.ColorUtil

class LoadingProgressBar : ConstraintLayout {
    private val mBinding: ViewLoadingProgressBarBinding
    /**
     * Text swapped into tvProgressContent when the first fade-out ends, so it must be set within
     * 500ms of playProgressAnimation.
     */
    var mContent: String = ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_loading_progress_bar, this, true)
        val bind = ViewLoadingProgressBarBinding.bind(inflate)
        this.mBinding = bind
    }

    fun setContent(content: String) {
        this.mContent = content
    }

    /**
     * time only sets the spinner's length, and the text and bar chain runs on its own timers.
     * Ignoring the spinner, endCallBack fires about 4500ms after this call: 500 fade-out, 500
     * grow, 3000 sweep, 500 shrink.
     */
    fun playProgressAnimation(time: Long, endCallBack: (() -> Unit)?) {
        // 播放转圈
        mBinding.ivProgressCircle.setImageResource(R.drawable.ic_circle_progress_light)
        // Four full turns (1440 degrees) spread linearly over time. The finish icon replaces the
        // spinner image only once the rotation ends.
        mBinding.ivProgressCircle.animate()
            .rotationBy(360 * 4f)
            .setDuration(time)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                showFinishIcon(mBinding)
            }
            .start()

        //下方文案渐隐
        val fadeOut = ObjectAnimator.ofFloat(mBinding.tvProgressTitle, "alpha", 1f, 0f)
        val fadeOut2 = ObjectAnimator.ofFloat(mBinding.tvProgressContent, "alpha", 1f, 0f)
        val fadeOut3 = ObjectAnimator.ofFloat(mBinding.viewTag, "alpha", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(fadeOut, fadeOut2, fadeOut3)
        animatorSet.duration = 500
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Restyling happens while all three views are fully transparent, so the new colour,
            // bold weight and text only appear as they fade back in.
            override fun onAnimationEnd(animation: Animator) {
                mBinding.tvProgressContent.let {
                    val c = ColorUtil.getColor(context, R.color.color_222222)
                    it.setTextColor(c)
                    it.paint.isFakeBoldText = true
                    it.text = mContent
                }
                (mBinding.viewTag.background as? GradientDrawable)?.setColor(
                    ColorUtil.getColor(
                        context,
                        R.color.color_6AD120
                    )
                )
                //下方文案渐显
                val fadeIn = ObjectAnimator.ofFloat(mBinding.tvProgressTitle, "alpha", 0f, 1f)
                val fadeIn2 = ObjectAnimator.ofFloat(mBinding.tvProgressContent, "alpha", 0f, 1f)
                val fadeIn3 = ObjectAnimator.ofFloat(mBinding.viewTag, "alpha", 0f, 1f)
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(fadeIn, fadeIn2, fadeIn3)
                animatorSet.duration = 500
                animatorSet.start()

                // Started alongside the fade-in rather than after it, so the bar begins growing
                // while the text reappears.
                runProgressBar(endCallBack)
            }
        })
        animatorSet.start()
    }

    fun getTvProgressContent(): TextView {
        return mBinding.tvProgressContent
    }

    fun getTvProgressTitle(): TextView {
        return mBinding.tvProgressTitle
    }

    fun runProgressBar(endCallBack: (() -> Unit)?) {
        // getDimension returns pixels, and toInt drops any fraction. Top is the bar's starting and
        // final height, Middle its raised height, and Bottom the extra height the root keeps
        // beyond the bar.
        val ob2Top = context.resources.getDimension(R.dimen.ob_2_12).toInt()
        val ob2Middle = context.resources.getDimension(R.dimen.ob_2_48).toInt()
        val ob2Bottom = context.resources.getDimension(R.dimen.ob_2_32).toInt()
        val valueAnimatorHeight = ValueAnimator.ofInt(ob2Top, ob2Middle).apply {
            duration = 500
        }

        valueAnimatorHeight.addUpdateListener {
            applyHeightAnimation(mBinding, ob2Bottom, it)
        }

        val ob2Left = context.resources.getDimension(R.dimen.ob_2_320).toInt()
        // The sweep target is this view's width at the moment of the call. If the view has not
        // been laid out, that width is 0 and the bar never shows.
        val valueAnimatorWidth = ValueAnimator.ofInt(0, this.width).apply {
            duration = 3000
        }

        valueAnimatorWidth.addUpdateListener {
            applyWidthAnimation(mBinding, ob2Left, it)
        }

        //百分比渐显
        val fadeIn = ObjectAnimator.ofFloat(mBinding.tvProgressPercent, "alpha", 0f, 1f)
        fadeIn.duration = 500
        // Forced to 0 before the fade starts so the label begins hidden.
        mBinding.tvProgressPercent.alpha = 0f
        AnimatorSet().also {
            it.play(fadeIn)
            it.start()
        }

        //进度条逐步上升
        AnimatorSet().also {
            // The width sweep waits for the height grow, giving 500ms and then 3000ms.
            it.playSequentially(valueAnimatorHeight, valueAnimatorWidth)
            it.start()
        }

        //进度条降低
        valueAnimatorWidth.addListener(
            ProgressEndListener(
                ob2Middle,
                ob2Top,
                mBinding,
                ob2Bottom,
                endCallBack
            )
        )
    }

    /**
     * Runs the closing stage: it shrinks the bar from fromHeight back to toHeight over 500ms while
     * fading the percentage out, then passes endCallBack to FadeOutListener.
     */
    class ProgressEndListener(
        private val fromHeight: Int,
        private val toHeight: Int,
        private val binding: ViewLoadingProgressBarBinding,
        private val barOffset: Int,
        private val endCallBack: (() -> Unit)?
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            val valueAnimatorHeightDecreaseMiddle =
                ValueAnimator.ofInt(fromHeight, toHeight).apply {
                    duration = 500
                }

            valueAnimatorHeightDecreaseMiddle.addUpdateListener {
                applyBarHeight(binding, barOffset, it)
            }


            //百分比渐隐
            val fadeOut = ObjectAnimator.ofFloat(binding.tvProgressPercent, "alpha", 1f, 0f)
            fadeOut.duration = 500
            AnimatorSet().also {
                it.play(fadeOut)
                it.start()
            }

            //降低
            valueAnimatorHeightDecreaseMiddle.start()

            //回调
            valueAnimatorHeightDecreaseMiddle.addListener(
                FadeOutListener(
                    binding,
                    endCallBack
                )
            )
        }

        class FadeOutListener(
            private val binding: ViewLoadingProgressBarBinding,
            private val endCallBack: (() -> Unit)?
        ) :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Pins the percentage hidden before notifying the caller. With a null endCallBack
                // the chain simply stops here.
                binding.tvProgressPercent.alpha = 0f
                endCallBack?.invoke()
            }
        }

        companion object {
            private fun applyBarHeight(
                binding: ViewLoadingProgressBarBinding,
                barOffset: Int,
                animator: ValueAnimator
            ) {
                // Same update as applyHeightAnimation: the bar and card take the animated height,
                // and the root takes it plus barOffset. For example, 40 plus 30 gives a 70px root.
                val layoutHeightNow = animator.animatedValue as Int
                val layoutHeightOffset = barOffset

                binding.viewProgressBar.layoutParams.apply {
                    height = layoutHeightNow
                }
                binding.cardView.layoutParams.apply {
                    height = layoutHeightNow
                }
                binding.clObRoot.layoutParams.apply {
                    height = layoutHeightNow + layoutHeightOffset
                }
                binding.clObRoot.requestLayout()
                binding.viewProgressBar.requestLayout()
                binding.cardView.requestLayout()
            }
        }
    }

    companion object {
        private fun showFinishIcon(binding: ViewLoadingProgressBarBinding) {
            binding.ivProgressCircle.setImageResource(R.drawable.ic_circle_progress_finish)
        }

        private fun applyHeightAnimation(
            binding: ViewLoadingProgressBarBinding,
            barOffset: Int,
            animator: ValueAnimator
        ) {
            val layoutHeightNow = animator.animatedValue as Int
            val layoutHeightOffset = barOffset

            binding.viewProgressBar.layoutParams.apply {
                height = layoutHeightNow
            }
            binding.cardView.layoutParams.apply {
                height = layoutHeightNow
            }
            binding.clObRoot.layoutParams.apply {
                height = layoutHeightNow + layoutHeightOffset
            }
            binding.clObRoot.requestLayout()
            binding.viewProgressBar.requestLayout()
            binding.cardView.requestLayout()
        }

        private fun applyWidthAnimation(
            binding: ViewLoadingProgressBarBinding,
            maxWidth: Int,
            animator: ValueAnimator
        ) {
            val layoutWidthNow = animator.animatedValue as Int
            // Hides the bar while its width is 0, as on the sweep's first frame, and shows it
            // fully at any other width.
            binding.viewProgressBar.alpha = if (layoutWidthNow == 0) 0f else 1f
            binding.viewProgressBar.layoutParams.apply {
                width = layoutWidthNow
            }
            binding.viewProgressBar.requestLayout()

            // The value CommonUtil.divide returns for the current width and maxWidth is scaled by
            // 100 and truncated for the label, so 0.56 shows 56%. maxWidth is the ob_2_320
            // dimension, not the sweep's end width.
            val range = (CommonUtil.divide(layoutWidthNow, maxWidth, 2) * 100).toInt()
            binding.tvProgressPercent.text = "${range}%"
        }
    }
}
