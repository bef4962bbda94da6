/*
 * Fills a full-width illustration page whose title has two phrases coloured, and whose bottom
 * button is labelled with fixed text. When the page is shown it sizes the image, loads it with
 * Glide, sets the button text and colours the title. Clicks are reported with a fixed label.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import extensions.DimenUtil
import kotlin.math.roundToInt

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2UpgradingTrainingBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil

/**
 * 升级训练,加倍效果
 */
class Ob2UpgradingTrainingHolder(mViewBinding: ViewOb2UpgradingTrainingBinding, viewModel: Ob2ViewModel, entity: OnboardingPage) :
    BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    private val binding: ViewOb2UpgradingTrainingBinding = mViewBinding

    /**
     * Returning true marks this page as having the shared bottom button whose text onPageShow
     * sets.
     */
    override fun hasBottomButton(): Boolean {
        return true
    }

    /**
     * The incoming sourceUrl is ignored, and every click is reported with the fixed label.
     */
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral("下一步", pageInfo, attributionVersion)
    }

    override fun onPageShow() {
        // The cast requires ivFullPic's parent to be a FrameLayout; any other parent throws here.
        binding.ivFullPic.layoutParams = (binding.ivFullPic.layoutParams as FrameLayout.LayoutParams).apply {
            // Tablets get a fixed 525 dp width; other devices get the full screen width.
            width = if (CommonUtil.isTablet()) DimenUtil.dp(525) else CommonUtil.getScreenWidth()
            // height follows the 375:402 image ratio
            height = (CommonUtil.divide(402, 375, 2) * width).roundToInt()
        }
        Glide.with(context)
            .load(R.drawable.ic_ob2_upgrading_training)
            .centerInside()
            .into(binding.ivFullPic)
        binding.inBottom.tv_next_step.text = "让改变，更快发生！"
        try {
            val text = binding.inTitle.title.text.toString()
            val innerComplexity = ColorUtil.getColor(context, R.color.color_FF7053)
            val key1 = "升级训练"
            // indexOf gives -1 when the phrase is missing. setSpan then throws, the catch prints
            // it, and the title stays plain.
            val start1 = text.indexOf(key1)
            val end1 = start1 + key1.length
            val spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(innerComplexity),
                start1,
                end1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val key2 = "加倍效果"
            val start2 = text.indexOf(key2)
            val end2 = start2 + key2.length
            spannable.setSpan(
                ForegroundColorSpan(innerComplexity),
                start2,
                end2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Both spans are applied to one copy of the current title text, so a phrase appearing
            // twice is coloured only at its first match.
            binding.inTitle.title.text = spannable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
