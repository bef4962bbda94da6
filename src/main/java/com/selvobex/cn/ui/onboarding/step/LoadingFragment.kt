/*
 * Runs the onboarding loading step. Each time the fragment resumes, it counts a progress bar from
 * 0 to 100 and slides three rows in from the right edge of the screen. When the count reaches 100
 * it calls moveToStep(true) on the shared view model. The row animations are chained through start
 * listeners: each listener makes its row visible and starts the next row's animator.
 */
package com.selvobex.cn.ui.onboarding.step

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepLoadingBinding

class LoadingFragment : OnBoardingFragment() {

    private lateinit var mBinding: FragmentOnboardingStepLoadingBinding

    companion object{
        /**
         * Attaches an empty arguments Bundle, because the step takes no parameters.
         */
        fun newInstance(): LoadingFragment {
            val fragment = LoadingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitleRes(): Int =
        R.string.onboarding_step_loading

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentOnboardingStepLoadingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private fun updateProgress(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        mBinding.progressBar.progress = progress
        mBinding.tvProgress.text = progress.toString()
        // Exact equality is enough here: ofInt(0, 100) delivers its end value of 100 on the final
        // frame, so this branch fires when the animation finishes.
        if (progress == 100) {
            viewModel.moveToStep(true)
        }
    }

    fun startProgressAnimation() {
        // A new animator is built on every resume, so coming back to this fragment restarts the
        // count from 0.
        val progressAnimator = ValueAnimator.ofInt(0, 100)
        progressAnimator.duration = 3000
        // With the 3000 ms duration, 100 is reached about 3.2 s after start().
        progressAnimator.startDelay = 200
        progressAnimator.addUpdateListener { animation -> updateProgress(animation) }
        progressAnimator.start()
    }

    fun playEntranceAnimations() {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels

        // Each row begins one full screen width to the right and ends at translation 0, its layout
        // position.
        val translateX1 = ObjectAnimator.ofFloat(mBinding.ll1, View.TRANSLATION_X, screenWidth.toFloat(), 0f)
        val translateX2 = ObjectAnimator.ofFloat(mBinding.ll2, View.TRANSLATION_X, screenWidth.toFloat(), 0f)
        val translateX3 = ObjectAnimator.ofFloat(mBinding.ll3, View.TRANSLATION_X, screenWidth.toFloat(), 0f)

        translateX1.duration = 1000
        translateX2.duration = 1000
        translateX3.duration = 1000

        // The first row has no delay. The second and third each wait 500 ms after they are started
        // by the previous row's start listener.
        translateX2.startDelay = 500
        translateX3.startDelay = 500

        // Decelerate makes each row slow down as it settles into place.
        translateX1.interpolator = DecelerateInterpolator()
        translateX2.interpolator = DecelerateInterpolator()
        translateX3.interpolator = DecelerateInterpolator()

        translateX1.addListener(object : AnimatorListenerDefaults {
            override fun onAnimationStart(animation: Animator) {
                // The row is shown when its slide begins. Starting translateX2 from this callback
                // ties the second row's timing to the first row.
                mBinding.ll1.visibility = View.VISIBLE
                translateX2.start()
            }
        })

        translateX2.addListener(object : AnimatorListenerDefaults {
            override fun onAnimationStart(animation: Animator) {
                mBinding.ll2.visibility = View.VISIBLE
                translateX3.start()
            }
        })

        translateX3.addListener(object : AnimatorListenerDefaults {
            override fun onAnimationStart(animation: Animator) {
                mBinding.ll3.visibility = View.VISIBLE
            }
        })
        // Only the first animator is started directly. The other two are started through the
        // listener chain.
        translateX1.start()
    }

    override fun onResume() {
        super.onResume()
        startProgressAnimation()
        playEntranceAnimations()
    }

    // Listener with empty defaults, so implementers only need onAnimationStart
    interface AnimatorListenerDefaults : Animator.AnimatorListener {
        /**
         * Only onAnimationStart is left abstract, so each anonymous listener above must implement
         * it.
         */
        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
