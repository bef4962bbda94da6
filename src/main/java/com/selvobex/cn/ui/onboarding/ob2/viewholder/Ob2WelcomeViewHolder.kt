/*
 * Drives an animated onboarding welcome page. When the page is shown, it picks and sizes an
 * illustration by page type and pops the image in. After a delay it runs a text sequence that
 * fades a greeting in, holds it, fades it out, and then slides a question up. Only when that last
 * step ends, plus half a second, does it set the view model's loadingLiveData4 to true. The flag
 * is therefore raised about 4150 ms after onPageShow starts: 650 + 500 + 300 + 1000 + 1200 + 500.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2WelcomeBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

/**
 * The binding is kept as the concrete ViewOb2WelcomeBinding in mViewBinding because the base class
 * is typed with plain ViewBinding; entity.type selects which layout variant is built.
 */
class Ob2WelcomeViewHolder(
    private val mViewBinding: ViewOb2WelcomeBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    companion object {
        // Fades the welcome text in, holds it, fades it out, then slides the question in
        fun playIntroAnimations(binding: ViewOb2WelcomeBinding, holder: Ob2WelcomeViewHolder) {
            // t1, t2 and t3 run on tvWelcome in order: a 500 ms fade in, then a 1-to-1 alpha that
            // only holds it visible for 300 ms, then a 1000 ms fade out.
            val t1 = ObjectAnimator.ofFloat(binding.tvWelcome, "alpha", 0f, 1f)
            val t2 = ObjectAnimator.ofFloat(binding.tvWelcome, "alpha", 1f, 1f)
            val t3 = ObjectAnimator.ofFloat(binding.tvWelcome, "alpha", 1f, 0f)
            // The question starts 100 px below its laid-out position with alpha 0, and both
            // animators play together inside set2.
            val tv1 = ObjectAnimator.ofFloat(binding.tvQuestion, "translationY", 100f, 0f)
            val tv2 = ObjectAnimator.ofFloat(binding.tvQuestion, "alpha", 0f, 1f)
            t1.duration = 500
            t2.duration = 300
            t3.duration = 1000
            val set1 = AnimatorSet()
            val set2 = AnimatorSet()
            // A duration set on an AnimatorSet overrides its children's, so tv1 and tv2 each take
            // 1200 ms.
            set2.duration = 1200
            // The listener is attached to set2, not set1, so it fires when the question animation
            // finishes, which is the last step of the sequence.
            set2.addListener(WelcomeAnimatorListener(binding, holder))
            set2.playTogether(tv1, tv2)
            // set2 is nested as the fourth sequential step, so it starts only after t3 has faded
            // the welcome text out; the whole sequence takes 3000 ms.
            set1.playSequentially(t1, t2, t3, set2)
            set1.start()
        }
    }

    /**
     * Turns the end of the question animation into the page's continue signal, holding the binding
     * for its delay and the holder for its view model.
     */
    class WelcomeAnimatorListener(
        private val binding: ViewOb2WelcomeBinding,
        private val holder: Ob2WelcomeViewHolder
    ) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        /**
         * Animator calls onAnimationEnd after a cancel as well, so the delayed enable is scheduled
         * whether set2 finished or was cancelled.
         */
        override fun onAnimationEnd(animation: Animator) {
            // The 500 ms delay is posted on the root view's message queue, so the callback runs on
            // the main thread.
            binding.root.postDelayed({
                enableContinue(holder)
            }, 500)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        companion object {
            fun enableContinue(holder: Ob2WelcomeViewHolder) {
                // It only ever writes true and never resets the flag; setting LiveData.value must
                // happen on the main thread, which the view post provides.
                holder.viewModel.loadingLiveData4.value = true
            }
        }
    }

    /**
     * Layout params are changed in place and reassigned at the end. Type 1 enlarges and lowers the
     * image, moves the welcome text and swaps in the second question text. Type 2 uses a square
     * image and shows ivLogo. Type 3 and all other types leave the params untouched and differ
     * only in the drawable.
     */
    private fun updateImageLayout() {
        val imageLayParam = mViewBinding.ivWelcome.layoutParams as ConstraintLayout.LayoutParams
        val tvAskParam = mViewBinding.tvWelcome.layoutParams as ConstraintLayout.LayoutParams
        val resId: Int = when (entity.type) {
            1 -> {
                imageLayParam.width = context.resources.getDimension(R.dimen.ob_2_346).toInt()
                imageLayParam.height = context.resources.getDimension(R.dimen.ob_2_400).toInt()
                imageLayParam.topMargin = context.resources.getDimension(R.dimen.ob_2_200).toInt()
                tvAskParam.topMargin = context.resources.getDimension(R.dimen.ob_2_34).toInt()
                mViewBinding.tvQuestion.text = context.getString(R.string.ob2_ask_question2)
                R.drawable.ic_ob2_welcome_three_woman
            }
            2 -> {
                imageLayParam.width = context.resources.getDimension(R.dimen.ob_2_120).toInt()
                imageLayParam.height = context.resources.getDimension(R.dimen.ob_2_120).toInt()
                imageLayParam.topMargin = context.resources.getDimension(R.dimen.ob_2_260).toInt()
                mViewBinding.ivLogo.visibility = View.VISIBLE
                R.drawable.ic_ob2_welcome_machine
            }
            3 -> R.drawable.ic_ob2_welcome_two_people
            else -> {
                // Every type other than 1, 2 or 3 lands here; isNotFirstGender being true picks
                // the woman drawable, otherwise the man drawable.
                if (viewModel.isNotFirstGender()) {
                    R.drawable.ic_ob2_welcome_woman
                } else {
                    R.drawable.ic_ob2_welcome_man
                }
            }
        }
        // Reassigning is what requests a new layout; tvAskParam is reassigned even though only
        // type 1 changes it.
        mViewBinding.ivWelcome.layoutParams = imageLayParam
        mViewBinding.tvWelcome.layoutParams = tvAskParam
        // Glide loads the chosen drawable resource into ivWelcome asynchronously.
        Glide.with(context).load(resId).into(mViewBinding.ivWelcome)
    }

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    /**
     * Runs each time the page is shown. Both texts are reset to transparent first so the intro
     * sequence always fades them in from zero.
     */
    override fun onPageShow() {
        mViewBinding.tvWelcome.alpha = 0f
        mViewBinding.tvQuestion.alpha = 0f
        mViewBinding.tvWelcome.text = viewModel.uploadEntity.welcomeString
        updateImageLayout()
        val alphaAnimation = ObjectAnimator.ofFloat(mViewBinding.ivWelcome, "alpha", 0f, 1f)
        val alphaTitleAnimation = ObjectAnimator.ofFloat(mViewBinding.tvWelcomeTitle, "alpha", 0f, 1f)
        val alphaSubtitleAnimation = ObjectAnimator.ofFloat(mViewBinding.tvWelcomeSubtitle, "alpha", 0f, 1f)
        val scaleXAnimation = ObjectAnimator.ofFloat(mViewBinding.ivWelcome, "scaleX", 0f, 1f)
        val scaleYAnimation = ObjectAnimator.ofFloat(mViewBinding.ivWelcome, "scaleY", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        // Only type 1 also fades in the title and subtitle, which share the set's 500 ms with the
        // image's fade and its scale from 0 to 1.
        if (entity.type == 1) {
            animatorSet.playTogether(alphaAnimation, scaleXAnimation, scaleYAnimation, alphaTitleAnimation, alphaSubtitleAnimation)
        } else {
            animatorSet.playTogether(alphaAnimation, scaleXAnimation, scaleYAnimation)
        }
        animatorSet.start()
        // The 650 ms delay starts the text sequence 150 ms after the 500 ms image animation ends.
        mViewBinding.root.postDelayed({
            playIntroAnimations(mViewBinding, this)
        }, 650)
    }
}
