/*
 * Shows three body-type options and records which one the user taps. A boolean flag picks between
 * the current-body-type step and the plain body-type step. factory stores the flag in the
 * arguments, and onCreate reads it back. The flag then decides the title, the tips and whether the
 * profile's currentBodyTypeList or bodyTypeList is shown and changed. Each tap marks exactly one
 * entry selected, redraws through renderOptions and calls nextStep, while canClick lets only one
 * tap through until onResume resets it.
 */
package com.selvobex.cn.ui.onboarding.step

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepBodyTypeBinding
import com.selvobex.cn.ui.onboarding.OnBoardingBodyType
import java.util.concurrent.atomic.AtomicBoolean

class BodyTypeFragment : OnBoardingFragment() {

    /**
     * Shared by the three click handlers: the first tap flips it to false, so later taps on any
     * row are ignored until onResume sets it back to true.
     */
    private val canClick = AtomicBoolean(true)

    /**
     * True selects the current-body-type title, tips and list; false selects the plain ones.
     */
    private var current = false

    companion object {
        /**
         * The flag travels in the arguments bundle rather than a field, so the framework restores
         * it when it recreates the fragment.
         */
        fun factory(current: Boolean = false): BodyTypeFragment =
            BodyTypeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("current", current)
                }
            }
    }

    private lateinit var binding: FragmentOnboardingStepBodyTypeBinding

    /**
     * Needs at least three entries, mapped in order to the thin, normal and fat rows; a shorter
     * list throws IndexOutOfBoundsException. Each row's selected state, icon and title come
     * straight from its entry.
     */
    private fun renderOptions(list: List<OnBoardingBodyType>) {
        binding.tvTitle.setText(getTitleRes())
        if (current) {
            binding.tvTips.setText(R.string.onboarding_step_current_body_type_tips)
        } else {
            binding.tvTips.text = ""
        }
        list[0].run {
            binding.llThin.isSelected = selected
            binding.ivThin.setImageResource(icon)
            binding.tvThin.text = title
        }
        list[1].run {
            binding.llNormal.isSelected = selected
            binding.ivNormal.setImageResource(icon)
            binding.tvNormal.text = title
        }
        list[2].run {
            binding.llFat.isSelected = selected
            binding.ivFat.setImageResource(icon)
            binding.tvFat.text = title
        }
    }

    override fun getTitleRes(): Int =
        if (current) R.string.onboarding_step_current_body_type_title else R.string.onboarding_step_body_type_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to false, the same as factory's default.
        current = arguments?.getBoolean("current") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingStepBodyTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        canClick.set(true)
        // Puts back the icons that onPause replaced with transparent ones, and re-arms the click
        // gate after a tap has closed it.
        renderOptions(if (current) viewModel.profile.currentBodyTypeList else viewModel.profile.bodyTypeList)
    }

    override fun onPause() {
        super.onPause()
        // Fragment 切换时立即释放图片资源
        binding.ivThin.setImageResource(R.color.transparent)
        binding.ivNormal.setImageResource(R.color.transparent)
        binding.ivFat.setImageResource(R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chosen once here; the handlers change the selected flags on the entries of this captured
        // list.
        val bodyTypes =
            if (current) viewModel.profile.currentBodyTypeList else viewModel.profile.bodyTypeList
        binding.llThin.throttleClick(minStepInterval) {
            // compareAndSet checks and closes the gate in one step, so a second tap before
            // onResume returns here.
            if (!canClick.compareAndSet(true, false)) {
                return@throttleClick
            }
            loadImage(bodyTypes[0].title)
            // Exactly one entry ends up selected: tapping thin gives true, false, false, and
            // renderOptions shows that before nextStep runs.
            bodyTypes[0].selected = true
            bodyTypes[1].selected = false
            bodyTypes[2].selected = false
            renderOptions(bodyTypes)
            nextStep()
        }
        binding.llNormal.throttleClick(minStepInterval) {
            if (!canClick.compareAndSet(true, false)) {
                return@throttleClick
            }
            loadImage(bodyTypes[1].title)
            bodyTypes[0].selected = false
            bodyTypes[1].selected = true
            bodyTypes[2].selected = false
            renderOptions(bodyTypes)
            nextStep()
        }
        binding.llFat.throttleClick(minStepInterval) {
            if (!canClick.compareAndSet(true, false)) {
                return@throttleClick
            }
            loadImage(bodyTypes[2].title)
            bodyTypes[0].selected = false
            bodyTypes[1].selected = false
            bodyTypes[2].selected = true
            renderOptions(bodyTypes)
            nextStep()
        }
    }
}
