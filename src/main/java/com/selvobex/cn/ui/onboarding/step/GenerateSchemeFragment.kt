/*
 * Shows the generated plan summary at the end of onboarding and decides where the user goes when
 * they tap the next-step button. Each resume refills the summary from viewModel.profile. Whether
 * the animated image plays depends on whether the button is visible yet, and the button only
 * becomes visible after the image has been started. The tap handler branches on
 * viewModel.currentStep. Step 0 opens MainActivity, while any other step returns a result to the
 * caller. In both cases payment is offered to users who are not basic VIP, the hosting activity is
 * finished, and the step is marked complete.
 */
package com.selvobex.cn.ui.onboarding.step

import extensions.throttleClick
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.FragmentOnboardingStepGenerateSchemeBinding
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import component.selvobex.glide.loadWebp
import kotlinx.coroutines.launch

class GenerateSchemeFragment : OnBoardingFragment() {

    private lateinit var mBinding: FragmentOnboardingStepGenerateSchemeBinding

    @SuppressLint("SetTextI18n")
    private fun bindScheme() {
        // The button's visibility also records whether the animation has already been started.
        // Once the button is visible, for example after onPause, returning to the screen does not
        // replay the image.
        if (mBinding.tvNextStep.visibility != View.VISIBLE) {
            showWebp()
        }
        val state = viewModel.profile
        mBinding.tvDate.text = "21天"
        mBinding.tvTarget.text = state.findPreferredTarget().title
        mBinding.tvWeightDesc.setText(if (state.isPreferredTargetActive()) R.string.scheme_weight else R.string.scheme_level)
        // Prefer the selected level, otherwise fall back to the last one
        val levelInfo = state.levelList.firstOrNull { it.selected } ?: state.levelList.lastOrNull()
        // For example, a weight of 60 shows "60KG".
        mBinding.tvWeight.text = if (state.isPreferredTargetActive()) "${state.weight}KG" else levelInfo?.title
    }

    override fun getTitleRes(): Int {
        return R.string.onboarding_step_generate_title
    }

    fun showWebp() {
        lifecycleScope.launch {
            // The down image is used when the preferred target is active, otherwise the up image.
            val drawable = if (viewModel.profile.isPreferredTargetActive()) R.drawable.icon_onboarding_step_generate_down_webp else R.drawable.icon_onboarding_step_generate_up_webp
            // If the fragment is detached, context is null and no image loads. The button is still
            // made visible on the next line.
            context?.loadWebp(drawable, mBinding.ivTop)
            mBinding.tvNextStep.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentOnboardingStepGenerateSchemeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        mBinding.tvNextStep.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        bindScheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvNextStep.throttleClick {
            // The button's label is passed to loadImage, the same way LevelFragment passes a level
            // title.
            loadImage(resources.getString(R.string.next_step))
            if (viewModel.currentStep == 0) {
                // MainActivity is started first, so the payment screen opens on top of it and
                // MainActivity remains once the onboarding activity finishes.
                startActivity(MainActivity.createIntent(requireContext()))
                if (!UserSession.isBasicVip()) {
                    LoginSourceRecorder.recordSource(50001)
                    LoginGate.setLoginState(true, 1)
                    startActivity(
                        PaymentSchemeActivity.createIntent(
                            requireContext(),
                            PaymentIntentParams(
                                sourceType = 50001,
                                fromObType = OnBoardingActivity.styleType(),
                                fromType = 1
                            )
                        )
                    )
                }
                requireActivity().finish()
            } else {
                if (!UserSession.isBasicVip()) {
                    // For later steps, the current step number doubles as the payment source and
                    // is recorded together with sourceTag.
                    LoginSourceRecorder.recordSource(viewModel.currentStep, viewModel.sourceTag)
                    // fromType is 4 when the step is 50010 or 50006 and 0 for every other step.
                    startActivity(
                        PaymentSchemeActivity.createIntent(
                            requireContext(), PaymentIntentParams(
                                sourceType = viewModel.currentStep,
                                fromObType = OnBoardingActivity.styleType(),
                                fromType = if (viewModel.currentStep == 50010 || viewModel.currentStep == 50006) 4 else 0
                            )
                        )
                    )
                }
                // The calling activity receives RESULT_OK with reset_ob_program set to true.
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("reset_ob_program",true)
                })
                requireActivity().finish()
            }
            // This still runs after finish(), because finish() only schedules the activity's
            // teardown and does not return from the handler.
            OnBoardingActivity.setStepComplete(true)
        }
    }

    companion object {

        /**
         * Created with an empty arguments Bundle. The screen reads all its data from the shared
         * viewModel, not from arguments.
         */
        fun newInstance(): GenerateSchemeFragment {
            return GenerateSchemeFragment().apply {
                arguments = Bundle()
            }
        }

    }

}
