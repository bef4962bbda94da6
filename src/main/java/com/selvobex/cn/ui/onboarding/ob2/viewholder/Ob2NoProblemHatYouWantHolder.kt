/*
 * Shows one full-width image page with a bottom button. displayUI sizes the image from a tablet
 * width or the screen width, loads it with Glide and relabels the button. clickGeneral reports a
 * fixed source label in place of the one passed in.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2NoProblemHatYouWantBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import extensions.dp
import kotlin.math.roundToInt

class Ob2NoProblemHatYouWantHolder(private val mViewBinding: ViewOb2NoProblemHatYouWantBinding, viewModel: Ob2ViewModel, entity: OnboardingPage) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun hasBottomButton(): Boolean {
        return true
    }

    override fun displayUI() {
        val layoutParams = mViewBinding.ivFullPic.layoutParams as FrameLayout.LayoutParams
        // Tablets get a fixed 525 dp width and other devices the full screen width; the height
        // below is derived from whichever width is chosen.
        layoutParams.width = if (CommonUtil.isTablet()) 525.dp else CommonUtil.getScreenWidth()
        // Keep the image's 375:422 aspect ratio
        layoutParams.height = (CommonUtil.divide(422, 375, 2) * layoutParams.width.toFloat()).roundToInt()
        mViewBinding.ivFullPic.layoutParams = layoutParams
        // centerInside scales the drawable to fit within the sized view without cropping.
        Glide.with(context).load(R.drawable.ic_ob2_no_problem_hat_you_want).centerInside().into(mViewBinding.ivFullPic)
        mViewBinding.inBottom.tv_next_step.text = "太好了！"
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral("下一步", pageInfo, attributionVersion)
    }
}
