/*
 * Shows the tick animation image when the page appears and sets the view model's loadingLiveData4
 * to true 1.5 seconds later; bindData only defers to the base holder.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2GoodStartBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import component.selvobex.glide.showWebp

class Ob2TurnPage6ViewHolder(
    val mViewBinding: ViewOb2GoodStartBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    override fun onPageShow() {
        context.showWebp(R.drawable.ic_ob2_tick, mViewBinding.ivTick)
        mViewBinding.root.postDelayed({
            viewModel.loadingLiveData4.value = true
        }, 1500)
    }

}
