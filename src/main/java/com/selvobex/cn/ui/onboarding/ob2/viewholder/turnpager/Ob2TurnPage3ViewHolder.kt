/*
 * Builds the celebration page. It sizes the top fireworks image to the screen, loads two animated
 * images, and writes a title that embeds the gap between viewModel.targetWeight and
 * viewModel.bodyTypeIndex. It then fades in the title and subtitle together and sets
 * loadingLiveData4 to true after two seconds. Everything happens in onPageShow, which reads those
 * two view model fields when called, so they must be set before the page is shown.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2TurnPage3Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import component.selvobex.glide.showWebp

class Ob2TurnPage3ViewHolder(
    val mViewBinding: ViewOb2TurnPage3Binding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)

    }

    override fun onPageShow() {
        var lp: ViewGroup.LayoutParams = mViewBinding.ivTop.layoutParams
        // The image width starts at the full screen width; where the isSw600 boolean resource is
        // true it is scaled to 80%, so 1200 px becomes 960.
        var baseWidth: Int = CommonUtil.getScreenWidth()
        if (context.resources.getBoolean(R.bool.isSw600)) {
            baseWidth = (baseWidth.toFloat() * 0.8f).toInt()
        }
        lp.width = baseWidth
        mViewBinding.ivTop.layoutParams = lp
        DanceFitApp.app.showWebp(R.drawable.img_fireworks, mViewBinding.ivTop)
        DanceFitApp.app.showWebp(R.drawable.img_praise, mViewBinding.ivPraise)
        // The absolute difference keeps the shown number positive, and the label depends on which
        // value is larger; equal values take the second label with 0kg.
        val targetWeight = Math.abs(viewModel.targetWeight - viewModel.bodyTypeIndex)
        val subtract =
            if (viewModel.targetWeight > viewModel.bodyTypeIndex) "增肌 ${targetWeight}kg" else "减重 ${targetWeight}kg"
        // 上半部分红色文本
        val builder = SpannableStringBuilder()
        builder.append(context.resources.getText(R.string.you_will_lose_weight_pre))
        val start: Int = builder.length
        builder.append(subtract)
        val end: Int = builder.length
        // The span starts 3 characters into the appended segment, skipping the two-character label
        // and its space, so only the number and kg are coloured. For example, a difference of 5
        // gives a 6-character segment whose last three characters, 5kg, get the colour.
        builder.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_F56141)),
            start + 3,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The suffix is appended after setSpan, and because the span is exclusive at both ends it
        // does not grow to cover the suffix.
        builder.append(context.resources.getText(R.string.you_will_lose_weight_post))
        mViewBinding.tvFireworksTitle.text = builder
        mViewBinding.tvFireworksTitle.movementMethod = LinkMovementMethod.getInstance()

        val fadeInAnimator1 =
            ObjectAnimator.ofFloat(mViewBinding.tvFireworksTitle, "alpha", 0f, 1f).apply {
                duration = 1000
            }

        // Define the second fade-in animator for fireworksSubtitle
        val fadeInAnimator2 =
            ObjectAnimator.ofFloat(mViewBinding.tvFireworksSubtitle, "alpha", 0f, 1f).apply {
                duration = 1000
            }

        // Combine the animators into an AnimatorSet to play them together
        val animatorSet = AnimatorSet().apply {
            playTogether(fadeInAnimator1, fadeInAnimator2)
        }

        // Start the animation
        animatorSet.start()
        // This delay runs independently of the 1000 ms fades and fires 2000 ms after onPageShow.
        mViewBinding.root.postDelayed({
            viewModel.loadingLiveData4.value = true
        }, 2000)
    }

}
