/*
 * Shows a women or man illustration, chosen by the profile's isSecondGender flag, above a cancel
 * and a confirm button. Both buttons call createObSession, and the answer arrives through
 * completeEvent: true moves to the next step, false reopens the buttons. canClick blocks further
 * taps between a tap and that answer. onPause clears the illustration, and onResume draws it again
 * and resets the gate.
 */
package com.selvobex.cn.ui.onboarding.step

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepConfirmBinding
import java.util.concurrent.atomic.AtomicBoolean

class ConfirmFragment : OnBoardingFragment() {

    /**
     * Closed by either button; reopened only by onResume or a false value from completeEvent.
     */
    private val canClick = AtomicBoolean(true)

    private lateinit var binding: FragmentOnboardingStepConfirmBinding

    override fun getTitleRes(): Int = R.string.onboarding_step_confirm_title

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingStepConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        canClick.set(true)
        renderIllustration()
    }

    private fun renderIllustration() {
        binding.icon.setImageResource(
            if (viewModel.profile.isSecondGender) {
                R.drawable.icon_onboarding_step_confirm_women
            } else {
                R.drawable.icon_onboarding_step_confirm_man
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Fragment 切换时立即释放图片资源
        binding.icon.setImageResource(R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A true value advances the onboarding. A false value only reopens canClick, so either
        // button can be tapped again.
        viewModel.completeEvent.observe(this) {
            if (it) {
                viewModel.moveToStep(next = true)
            } else {
                canClick.set(true)
            }
        }
        binding.cancel.throttleClick(minStepInterval) {
            if (!canClick.compareAndSet(true, false)) {
                return@throttleClick
            }
            // Both handlers differ only in the button label passed to loadImage.
            loadImage(sourceUrl = binding.cancel.text.toString())
            viewModel.createObSession()
        }
        binding.confirm.throttleClick(minStepInterval) {
            if (!canClick.compareAndSet(true, false)) {
                return@throttleClick
            }
            loadImage(sourceUrl = binding.confirm.text.toString())
            viewModel.createObSession()
        }
    }

    companion object {
        /**
         * An empty bundle, because this step reads no arguments.
         */
        fun factory(): ConfirmFragment = ConfirmFragment().apply {
            arguments = Bundle()
        }
    }
}
