/*
 * Shows an onboarding page that widens its bottom image's side margins on tablets each time it
 * appears. It reports clicks with the next-step button's label as the source value.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.DimenUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.databinding.ViewOb2SchemeOfferUsefulBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil

class Ob2SchemeOfferUserfulHolder(
    private val binding: ViewOb2SchemeOfferUsefulBinding,
    viewModel: Ob2ViewModel,
    private val pageEntity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(binding, pageEntity, viewModel) {

    override fun onPageShow() {
        super.onPageShow()
        binding.apply {
            // Phones keep the margins from the layout; tablets get 60 dp on each side.
            if (CommonUtil.isTablet()) {
                ivBottom.layoutParams = ivBottom.layoutParams.let {
                    it as ConstraintLayout.LayoutParams
                    it.apply {
                        marginStart = DimenUtil.dp(60)
                        marginEnd = DimenUtil.dp(60)
                    }
                }
            }
        }
    }

    override fun isCustomPage() = true

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        // The caller's sourceUrl is ignored and replaced with the next-step button's current text.
        super.clickGeneral(binding.inBottom.tv_next_step.text.toString(), pageInfo, attributionVersion)
    }
}
