package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2HelpYouDanceToBetterBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import extensions.DimenUtil
import kotlin.math.roundToInt

class Ob2HelpYouDanceBetterHolder(
    private val mViewBinding: ViewOb2HelpYouDanceToBetterBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun isAnimation()=true

    /**
     * The passed sourceUrl is always replaced by the bottom button's text.
     */
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(mViewBinding.inBottom.tv_next_step.text.toString(), pageInfo, attributionVersion)
    }

    override fun displayUI() {
        val layoutParams = mViewBinding.ivFullPic.layoutParams as FrameLayout.LayoutParams
        // Tablets get a fixed 525dp width instead of the full screen width.
        layoutParams.width = if (CommonUtil.isTablet())DimenUtil.dp(525) else CommonUtil.screenWidth
        // Height keeps the 375:573 image ratio; at 375px width this gives 573px, and the factor is
        // rounded to 2 decimals (1.53) before multiplying.
        layoutParams.height = (layoutParams.width * CommonUtil.divide(573, 375, 2)).roundToInt()
        mViewBinding.ivFullPic.layoutParams = layoutParams
        Glide.with(context)
            .load(R.drawable.ic_ob2_help_you_dance)
            .centerInside()
            .into(mViewBinding.ivFullPic)
    }
}
