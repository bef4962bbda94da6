/*
 * Shows a static page that adds 60dp side margins to its image on tablets and, 1.5 seconds after
 * being shown, sets loadingLiveData4 in the view model.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.databinding.ViewOb2TakeChangeYouEasilyBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import extensions.dp

class Ob2TakeChangeYouEasilyHolder(
    mViewBinding: ViewOb2TakeChangeYouEasilyBinding,
        viewModel: Ob2ViewModel,
    entity: OnboardingPage,
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    val takeChangeBinding: ViewOb2TakeChangeYouEasilyBinding = mViewBinding


    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        // Reports the fixed label "下一步" as the click source instead of the passed sourceUrl.
        super.clickGeneral("下一步", pageInfo, attributionVersion)
    }

    override fun hasBottomButton(): Boolean = true

    override fun onPageShow() {
        if(CommonUtil.isTablet()) {
            takeChangeBinding.ivContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = dp(60)
                marginEnd = dp(60)
            }
        }
        // The delay is posted on the root view, so the LiveData is set on the main thread.
        takeChangeBinding.root.postDelayed({
            mViewModel.loadingLiveData4.value = true
        }, 1500)
    }
}
