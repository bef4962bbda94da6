/*
 * Drives the loading-animation page. bindData only delegates to BaseOb2ViewHolder, and onPageShow
 * starts two delayed callbacks on the root view. After 0.5 s the image fades in over 0.5 s, and
 * after 3 s the view model's loadingLiveData4 is set to true.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.databinding.ViewOb2ImprovePostureEnhanceTemperamentBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

/**
 * 加载动画
 */
class Ob2TurnPage10ViewHolder(
    private val mViewBinding: ViewOb2ImprovePostureEnhanceTemperamentBinding, viewModel: Ob2ViewModel, entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun bindData(data: OnboardingPage, position: Int) {
        super.bindData(data, position)
    }

    @SuppressLint("SetTextI18n")
    override fun onPageShow() {
        // Each call posts fresh callbacks and nothing here removes them, so showing the page twice
        // sets the flag twice.
        mViewBinding.root.postDelayed({
            viewModel.loadingLiveData4.value = true
        }, 3000)
        // Alpha is reset before the delay, so the image stays hidden for the first 0.5 s,
        // including on a repeat show.
        mViewBinding.ivImprovePosture.alpha = 0f
        val objectAnimator = ObjectAnimator.ofFloat(mViewBinding.ivImprovePosture, "alpha", 0f, 1f)
        objectAnimator.duration = 500
        mViewBinding.root.postDelayed({
            objectAnimator.start()
        }, 500)
    }
}
