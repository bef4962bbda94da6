/*
 * Gender choice page. It shows a tip whose middle part is bold and two option rows. Tapping a row
 * marks it selected and clears the other, stores a numeric code in viewModel.profile.gender, and
 * calls nextStep(true). The two handlers mirror each other, differing only in label, code and
 * which row is selected.
 */
package com.selvobex.cn.ui.onboarding.step

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepGenderBinding
import extensions.throttleClick

@StabilityInferred(parameters = 0)
class GenderFragment : OnBoardingFragment() {
    companion object {
        fun createInstance(): GenderFragment {
            val args = Bundle()
            val fragment = GenderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitleRes(): Int = R.string.your_gender

    private lateinit var binding: FragmentOnboardingStepGenderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingStepGenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unlike the duration page, no selection lock is re-armed here. Repeat taps are limited only
     * by the minStepInterval throttle.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = SpannableStringBuilder()
        builder.append(resources.getString(R.string.onboarding_step_gender_tips1))
        // The offsets before and after tips2 bound the bold span. For example, if tips1 has 10
        // characters and tips2 has 6, characters 10 to 16 are bold.
        val startPos = builder.length
        builder.append(resources.getString(R.string.onboarding_step_gender_tips2))
        val endPos = builder.length
        // With an exclusive end, the tips3 text appended at the span's edge does not become bold.
        builder.setSpan(StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(resources.getString(R.string.onboarding_step_gender_tips3))
        binding.tvTips.text = builder
        binding.llOptionWomen.throttleClick(minStepInterval) {
            loadImage(resources.getString(R.string.female))
            // Both rows are set explicitly, so only the tapped one looks selected even if the
            // other was chosen before.
            binding.llOptionWomen.isSelected = true
            binding.llOptionMan.isSelected = false
            // 2 stands for female
            viewModel.profile.gender = 2
            nextStep(true)
        }
        binding.llOptionMan.throttleClick(minStepInterval) {
            loadImage(resources.getString(R.string.male))
            binding.llOptionMan.isSelected = true
            binding.llOptionWomen.isSelected = false
            // 1 stands for male
            viewModel.profile.gender = 1
            nextStep(true)
        }
    }
}
