/*
 * Shows a static onboarding page with a bottom button. displayUI widens the side margins of the
 * right-hand image on tablets and colours part of a fixed title. clickGeneral hands the base click
 * handler the button's current label as the source.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2MakeLoseWeightEfficientBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import extensions.dp
import extensions.ColorUtil

class Ob2MakeLoseWeightEffcientViewHolder(private val mViewBinding: ViewOb2MakeLoseWeightEfficientBinding, viewModel: Ob2ViewModel, entity: OnboardingPage) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    override fun hasBottomButton(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun displayUI() {
        // On tablets only, both horizontal margins of ivRightPlace become 60 dp; other devices
        // keep the layout values.
        if (CommonUtil.isTablet()) {
            val ivRightPlaceLayoutParams = mViewBinding.ivRightPlace.layoutParams as ConstraintLayout.LayoutParams
            ivRightPlaceLayoutParams.marginStart = dp(60)
            ivRightPlaceLayoutParams.marginEnd = dp(60)
            mViewBinding.ivRightPlace.layoutParams = ivRightPlaceLayoutParams
        }
        val textBuilder = SpannableStringBuilder("让减重塑形更高效")
        // The span indices 1 to 5 are end-exclusive, so characters 1–4 of the eight-character
        // title take color_F56141, while the first character and the last three keep the default
        // colour.
        textBuilder.setSpan(ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_F56141)), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvContent1.text = textBuilder
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        // The incoming sourceUrl is dropped and replaced by the text on tv_next_step, so the
        // reported source follows the button label.
        super.clickGeneral(mViewBinding.inBottom.tv_next_step.text.toString(), pageInfo, attributionVersion)
    }
}
