/*
 * Serves as the base for onboarding step fragments. All steps share one OnBoardingViewModel scoped
 * to the host activity. The class sends page-view and click tracking events labelled with the
 * subclass's title string and the current step number, and it throttles step advances. On each
 * resume it sends a page view and, when several checks line up, opens DialogActivity.
 */
package com.selvobex.cn.ui.onboarding.step

import extensions.ColorUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.core.Config
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.onboarding.OnBoardingViewModel
import com.selvobex.cn.ui.setting.DialogActivity
import com.selvobex.cn.ui.setting.SettingsChecker
import component.selvobex.droidassist.MethodTransform
import java.util.Calendar
import kotlinx.coroutines.delay
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

abstract class OnBoardingFragment : BasicFragment() {

    /**
     * Scoping to the activity gives every step fragment the same view model and currentStep.
     */
    private val viewModelLazy = activityViewModels<OnBoardingViewModel>()

    val viewModel: OnBoardingViewModel
        get() = viewModelLazy.value

    abstract fun getTitleRes(): Int

    val minStepInterval = 1100L
    private var lastStepTime: Long = 0

    fun loadImage(sourceUrl:String) {
        // Returns without sending anything while the fragment has no view.
        if(view==null){
            return
        }
        OnBoardingClickEvent.create()
            .setPageInfo(ColorUtil.getString(resources, getTitleRes()))
            .setClickSourceUrl(sourceUrl)
            .sendOnboardClick(stepNumberOrNull)
    }

    private val stepNumberOrNull:Int? get(){
        val number = viewModel.currentStep
        // Step 0 is reported to tracking as null rather than 0.
        return if(number==0){
            null
        }else{
            number
        }
    }
    /**
     * Example: a first call at t=0 ms passes, because lastStepTime starts at 0. A second call at
     * t=1000 ms is dropped, since 1000 ≤ 1100. A call at t=1200 ms is accepted.
     */
    fun nextStep(isNext:Boolean=false){
        val currentTime = Calendar.getInstance().timeInMillis
        // Ignore repeated calls within minStepInterval
        if (currentTime - lastStepTime > minStepInterval) {
            lastStepTime = currentTime
            // launchWhenResumed holds the block while the fragment is not resumed, so the 500 ms
            // wait and the move only run while the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                delay(500)
                viewModel.moveToStep(true,isNext)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Steps 50010 and 50006 send a fixed note; all other steps send an empty string.
        val resetNote = if(viewModel.currentStep == 50010 || viewModel.currentStep==50006){"\u91cd\u7f6e\u667a\u80fd\u8bfe\u8868ob"}else ""
        PageViewEventBuilder.create()
            .setPageInfo(ColorUtil.getString(resources, getTitleRes()))
            .sendOnboardPageview(stepNumberOrNull,resetNote)
        try {
            val settingsAbnormal = SettingsChecker.check(requireContext())
            val agreePrivacyPolicy = MethodTransform.agreePrivacyPolicy()
            val signatureIllegal = DialogActivity.isSignatureIllegal(requireContext())
            // The dialog opens only if it is not already shown, the privacy policy is agreed, the
            // signature or settings check fails, and Config.isAntiDecryptionEnabled() returns
            // true.
            if (!DialogActivity.isShown() && agreePrivacyPolicy && (signatureIllegal || settingsAbnormal) && Config.isAntiDecryptionEnabled()){
                startActivity(DialogActivity.createIntent(requireContext()))
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
