/*
 * Shows the aggregated body summary: age, height, weight, a computed BMI and a body-type image. A
 * PAG animation from the app's video directory plays above it. Each displayUI call restarts the
 * animation. The slide-in entrance runs only on the first call, guarded by
 * entranceAnimationPending. Two buttons write 1 or 2 to practicePeriodIndex and send a click
 * event. The modify button sets loadingLiveData4. The keep button moves pageProgress to 11 and,
 * unlike the sibling pages, applies no defaults first.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.throttleClick
import extensions.dp

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.selvobex.cn.databinding.ViewOb2AggregationBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil

import java.io.File

import org.libpag.PAGComposition
import org.libpag.PAGFile

@StabilityInferred(parameters = 0)
class Ob2AggregationViewHolder(
    private val mViewBinding: ViewOb2AggregationBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {


    /** 入场动画尚未播放，只在第一次展示时播放 */
    private var entranceAnimationPending = true


    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    @SuppressLint("SetTextI18n")
    override fun displayUI() {
        // The animation starts before the entrance check. On the first display
        // playEntranceAnimation then sets topPag's alpha to 0, so the animation plays hidden until
        // the fade-in.
        playAggregationVideo()
        if (entranceAnimationPending) {
            playEntranceAnimation()
            // Clearing the flag stops later displayUI calls on this holder from resetting the
            // views to alpha 0 and replaying the slide-in.
            entranceAnimationPending = false
        }

        mViewBinding.ageValue.text = viewModel.age.toString()
        mViewBinding.heightValue.text = viewModel.goalIndex.toString()
        mViewBinding.weightValue.text = viewModel.bodyTypeIndex.toString()

        // goalIndex is divided by 100 to two places before the BMI call (170 becomes 1.7).
        // coerceAtLeast keeps the shown value from dropping below 0.0.
        val bmi = CommonUtil.calculateBmi(
            CommonUtil.divide(viewModel.goalIndex, 100, 2),
            viewModel.bodyTypeIndex,
            1
        ).coerceAtLeast(0f).toString()
        mViewBinding.bmiValue.text = bmi

        // The gender argument is true only when bodyInfo.gender equals 1; any other value,
        // including unset ones, takes the false branch.
        mViewBinding.bodyTypeImage.setImageResource(
            viewModel.getBodyTypeImageRes(
                viewModel.currentBodyType,
                viewModel.obEntity.bodyInfo.gender == 1,
                true
            )
        )

        mViewBinding.modifyInfo.throttleClick {
            viewModel.practicePeriodIndex = 1
            clickGeneral("修改信息")
            viewModel.loadingLiveData4.value = true
        }
        mViewBinding.noModify.throttleClick {
            // This keep path advances progress without calling applyDefaultsToAll, unlike the
            // other aggregation pages.
            viewModel.practicePeriodIndex = 2
            clickGeneral("无需调整")
            viewModel.pageProgress.value = 11
        }
    }

    fun playAggregationVideo() {
        try {
            // The asset is expected as a file on disk, not a bundled resource.
            val videoDir = VideoFileUtil.getAppDir(context, "video")
            val f = File(videoDir, "pag_ob2_aggregation.pag")
            // A missing file sends the same loadingLiveData4 signal as the modify button and
            // leaves topPag without a composition.
            if (!f.exists()) {
                viewModel.loadingLiveData4.value = true
                return
            }
            val pag = PAGFile.Load(f.absolutePath)
            val composition = PAGComposition.Make(pag.width(), pag.height())
            pag.setTimeStretchMode(0)
            // The composition is sized to the PAG file's own width and height, so the single layer
            // fills it exactly.
            composition.addLayer(pag)
            if (f.exists()) {
                mViewBinding.topPag.composition = composition
                // With a repeat count of 1 the animation plays once and stops, and each displayUI
                // call starts it again.
                mViewBinding.topPag.setRepeatCount(1)
                mViewBinding.topPag.play()
            }
        } catch (e: Exception) {
            // Any exception while loading or playing is only printed, so the page stays usable
            // without the animation.
            e.printStackTrace()
        }
    }

    /** 从下方向上滑入 + 淡入 */
    private fun playEntranceAnimation() {
        val binding = mViewBinding
        // Alphas are set to 0 right away because the animators do not apply their start values
        // until the 400 ms delay ends. Without this, the views would show fully and then flash to
        // transparent.
        binding.topPag.alpha = 0f
        binding.bottomContainerLayout.alpha = 0f
        binding.modifyInfo.alpha = 0f
        binding.noModify.alpha = 0f

        val topAlpha = ObjectAnimator.ofFloat(binding.topPag, "alpha", 0f, 1f)
        // The top and bottom panels rise 200 dp, while the buttons (below) rise only 100 dp.
        val topTy = ObjectAnimator.ofFloat(
            binding.topPag,
            View.TRANSLATION_Y,
            200.dp.toFloat(),
            0f
        )
        val bottomAlpha = ObjectAnimator.ofFloat(binding.bottomContainerLayout, "alpha", 0f, 1f)
        val bottomTy = ObjectAnimator.ofFloat(
            binding.bottomContainerLayout,
            View.TRANSLATION_Y,
            200.dp.toFloat(),
            0f
        )
        val infoBtnAlpha = ObjectAnimator.ofFloat(binding.modifyInfo, "alpha", 0f, 1f)
        val infoBtnTy = ObjectAnimator.ofFloat(
            binding.modifyInfo,
            View.TRANSLATION_Y,
            100.dp.toFloat(),
            0f
        )
        val noModifyAlpha = ObjectAnimator.ofFloat(binding.noModify, "alpha", 0f, 1f)
        val noModifyTy = ObjectAnimator.ofFloat(
            binding.noModify,
            View.TRANSLATION_Y,
            100.dp.toFloat(),
            0f
        )

        AnimatorSet().apply {
            playTogether(
                topAlpha,
                topTy,
                bottomAlpha,
                bottomTy,
                infoBtnAlpha,
                infoBtnTy,
                noModifyAlpha,
                noModifyTy
            )
            // All eight animators run in parallel for 150 ms after a 400 ms delay, so every view
            // is settled 550 ms after the first display.
            duration = 150
            startDelay = 400
            start()
        }

    }
}
