/*
 * Renders one onboarding page: colors a fixed phrase in the title and in the first paragraph,
 * resizes the image on tablets, then fades the image in. After a delay it sets a flag on the
 * shared view model.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2DanceLetYouEasyBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import extensions.ColorUtil
import kotlin.math.roundToInt

class Ob2DanceLetYouEasyViewHolder(val mViewBinding: ViewOb2DanceLetYouEasyBinding, viewModel: Ob2ViewModel, entity: OnboardingPage): BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun displayUI() {
        val binding = mViewBinding
        val titleFullText = context.getString(entity.titleRes)
        val titleSpannable = SpannableString(titleFullText)
        val colorText = "更轻松"
        val startIndex = titleFullText.indexOf(colorText)
        // indexOf gives -1 when the localized string lacks the phrase, so the title is shown
        // uncolored instead of setSpan getting a bad range.
        if (startIndex != -1) {
            titleSpannable.setSpan(
                ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_F56141)),
                startIndex, startIndex + colorText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mViewBinding.tvTitleOb.text = titleSpannable
        val content1FullText = binding.root.context.getString(R.string.fat_burning_three_hormone_secretion)
        val content1Spannable = SpannableString(content1FullText)
        val hightText = "「燃脂三大激素」"
        val hightIndex = content1FullText.indexOf(hightText)
        if (hightIndex != -1) {
            content1Spannable.setSpan(
                ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_222222)),
                hightIndex, hightIndex + "「燃脂三大激素」".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvContent1.text = content1Spannable
        // The image starts fully transparent so the later animation fades it from 0 to 1.
        binding.imageView.alpha = 0f
        if (CommonUtil.isTablet()) {
            val params = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.ob_2_375)
            // Height follows width by the ratio from CommonUtil.divide(406, 375, 2); if that is
            // 1.08, a width of 750 px gives a height of 810 px.
            params.height = (CommonUtil.divide(406, 375, 2) * params.width).roundToInt()
            // Assigning the params back makes the view lay out again with the new size.
            binding.imageView.layoutParams = params
        }
        // Both delays count from this same call. The fade starts at 300 ms, lasts 300 ms and ends
        // near 600 ms, before the 1000 ms flag below.
        binding.imageView.postDelayed({
            ObjectAnimator.ofFloat(binding.imageView, "alpha", 0f, 1f).apply {
                duration = 300
                start()
            }
        }, 300)
        binding.imageView.postDelayed({ viewModel.loadingLiveData4.value = true }, 1000)
    }
}
