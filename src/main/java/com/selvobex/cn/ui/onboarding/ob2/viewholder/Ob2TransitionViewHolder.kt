/*
 * Plays a timed slide-in sequence on an onboarding transition page and then tells the view model
 * the page is done. onPageShow calls playIntroAnimation, which slides the icon in and, 300 ms
 * later, starts playEntranceAnimation for the title and content. That method builds all later
 * animators up front and hands them to AnimationChainListener. When the entrance set ends, the
 * listener fades the hint in, then 1200 ms later clears the texts and slides icon, title and
 * content back out. Separately, a 500 ms post sets loadingLiveData4 to true.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2TransitionBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil

class Ob2TransitionViewHolder(mViewBinding: ViewOb2TransitionBinding, viewModel: Ob2ViewModel, entity: OnboardingPage) :
    BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun onPageShow() {
        playIntroAnimation()
    }

    private val binding = mViewBinding


    /**
     * Runs the icon's 500 ms fade and slide in, then posts the entrance step; the icon and text
     * sets overlap by 200 ms.
     */
    fun playIntroAnimation() {
        val screenWidth = CommonUtil.getScreenWidth().toFloat()
        // Start offset is half the screen plus half the dimension, so views begin to the right of
        // centre; e.g. a 1080 px screen and a 344 px dimension give 540 + 172 = 712 px.
        val translationXValue =
            screenWidth / 2 + (context.resources.getDimension(R.dimen.ob_2_172) / 2)
        val translationYValue = context.resources.getDimension(R.dimen.ob_2_20)

        val iconAlpha = ObjectAnimator.ofFloat(binding.ivPart, "alpha", 0f, 1f)
        val iconTranslation =
            ObjectAnimator.ofFloat(binding.ivPart, "translationX", translationXValue, 0f)

        AnimatorSet().apply {
            duration = 500L
            playTogether(iconAlpha, iconTranslation)
            start()
        }

        // The same X offset is passed on so the text and the later slide-out use the icon's
        // distance.
        binding.ivPart.postDelayed({
            playEntranceAnimation(binding, this@Ob2TransitionViewHolder, translationXValue, translationYValue)
        }, 300L)
    }

    private fun playEntranceAnimation(
        binding: ViewOb2TransitionBinding,
        transitionViewHolder: Ob2TransitionViewHolder,
        translationXValue: Float,
        translationYValue: Float,
    ) {
        binding.tvPartTitle.text =
            context.getString(R.string.ob2_turn_page_title, transitionViewHolder.entity.partIndex)
        // The subtitle comes from the view model by page key and is set before the animation
        // starts, so the text fades in already filled.
        val position = viewModel.getPositionTitle(transitionViewHolder.entity.key)
        binding.tvPartContent.text = position
        // Must follow the title assignment, because the page-view label is built from the title
        // text just set.
        pageViewGeneral("过渡页_${binding.tvPartTitle.text}")
        val animAlpha = ObjectAnimator.ofFloat(binding.tvPartTitle, "alpha", 0f, 1f)
        val animTranslateX = ObjectAnimator.ofFloat(
            binding.tvPartTitle,
            "translationX",
            translationXValue, 0f
        )

        val contentAlpha = ObjectAnimator.ofFloat(binding.tvPartContent, "alpha", 0f, 1f)
        val contentTranslate = ObjectAnimator.ofFloat(
            binding.tvPartContent,
            "translationX",
            translationXValue, 0f
        )

        val hintAlpha = ObjectAnimator.ofFloat(binding.tvPartHint, "alpha", 0f, 1f)
        val hintTranslate =
            ObjectAnimator.ofFloat(binding.tvPartHint, "translationY", translationYValue, 0f)

        // This set is still empty here; resetAndPlayBack adds the three slide-out animators and
        // starts it.
        val animBackSet = AnimatorSet()
        val animIconBack =
            ObjectAnimator.ofFloat(binding.ivPart, "translationX", 0f, translationXValue)
        val animTitleBack =
            ObjectAnimator.ofFloat(binding.tvPartTitle, "translationX", 0f, translationXValue)
        val animContentBack =
            ObjectAnimator.ofFloat(binding.tvPartContent, "translationX", 0f, translationXValue)

        // The hint is shown only for keys 118 and 120. Its text uses the first string for 118 and
        // the second for every other key, including hidden ones.
        val showHint = entity.key == 118 || entity.key == 120
        binding.tvPartHint.isVisible = showHint
        binding.tvPartHint.text =
            if (entity.key == 118) context.getString(R.string.acsm_scientific_assessment) else context.getString(
                R.string.acsm_scientific_assessment2
            )

        val animListenerSet = AnimationChainListener(
            binding,
            hintAlpha,
            hintTranslate,
            animBackSet,
            translationYValue,
            animTitleBack,
            animContentBack,
            animIconBack
        )
        AnimatorSet().apply {
            duration = 500L
            playTogether(
                contentAlpha,
                contentTranslate,
                animAlpha,
                animTranslateX
            )
            addListener(animListenerSet)
            start()
        }
        // Fires about 800 ms after onPageShow (300 + 500), whatever the listener is doing, so the
        // view model is told before the hint and slide-out have run.
        binding.root.postDelayed({
            notifyTransitionFinished(transitionViewHolder)
        }, 500L)
    }

    private fun notifyTransitionFinished(transitionViewHolder: Ob2TransitionViewHolder) {
        transitionViewHolder.viewModel.loadingLiveData4.value = true
    }

    /**
     * Holds the animators built in playEntranceAnimation and runs them in sequence once the
     * entrance set ends. Only onAnimationEnd does anything.
     */
    private class AnimationChainListener(
        private val binding: ViewOb2TransitionBinding,
        private val hintAlphaAnimator: ObjectAnimator,
        private val hintTranslateAnimator: ObjectAnimator,
        private val backAnimatorSet: AnimatorSet,
        private val translationYValue: Float,
        private val titleBackAnimator: ObjectAnimator,
        private val contentBackAnimator: ObjectAnimator,
        private val iconBackAnimator: ObjectAnimator,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            // The set's 200 ms duration overrides the hint animators' own durations.
            AnimatorSet().apply {
                duration = 200L
                playTogether(hintAlphaAnimator, hintTranslateAnimator)
                start()
            }
            // Keeps the hint on screen for 1200 ms before the slide-out.
            binding.ivPart.postDelayed({
                resetAndPlayBack(
                    binding,
                    backAnimatorSet,
                    translationYValue,
                    titleBackAnimator,
                    contentBackAnimator,
                    iconBackAnimator
                )
            }, 1200L)
        }

        private fun resetAndPlayBack(
            binding: ViewOb2TransitionBinding,
            backAnimatorSet: AnimatorSet,
            translationYValue: Float,
            titleBackAnimator: ObjectAnimator,
            contentBackAnimator: ObjectAnimator,
            iconBackAnimator: ObjectAnimator,
        ) {
            // The texts are cleared before the views slide, so title and content leave empty while
            // the icon moves out.
            binding.tvPartTitle.text = ""
            binding.tvPartContent.text = ""
            backAnimatorSet.apply {
                playTogether(
                    titleBackAnimator,
                    contentBackAnimator,
                    iconBackAnimator,
                )
                start()
            }
            // Puts the hint back at its pre-fade offset and alpha, hiding it at once rather than
            // animating it out.
            binding.tvPartHint.translationY = translationYValue
            binding.tvPartHint.alpha = 0f
        }

    }
}
