package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2TurnPage8Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import logging.ErrorLogger

class Ob2TurnPage8ViewHolder(
    private val binding: ViewOb2TurnPage8Binding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(binding, entity, viewModel) {

    override fun displayUI() {
        binding.apply {
            // A. 占位替换核心参数
            val title = context.getString(entity.titleRes)
            val highlight = "XX"
            // The title resource carries the placeholder "XX", and every occurrence is replaced.
            // For example, with practiceDifficultyIndex 3, "…XX…" reads "…3…".
            val fullText = title.replace(highlight, viewModel.age.toString())

            // 3. 加颜色（从关键字到结尾 全部变红）
            val spannable = SpannableString(fullText)
            try {
                // Key 61 uses the "good timing" wording. Every other key shares the dance-learning
                // wording, matching the ivImage and tvHint chosen below.
                val keyword = if (entity.key == 61) {
                    "好时机！"
                } else {
                    "学习舞蹈!"
                }
                // If the keyword is absent, indexOf returns -1 and setSpan throws. The catch logs
                // it, and the title is then shown without color.
                val start = fullText.indexOf(keyword)
                val end = fullText.length    // 直接到结尾
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_E84947)),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
               ErrorLogger.log(e)
            }
            // B. 图片按 key 加载
            Glide.with(ivImage.context)
                .load(
                    if (entity.key == 61)
                        R.drawable.img_ob_good_timing
                    else
                        R.drawable.img_ob_fit_to_learn_dance
                )
                .into(ivImage)

            // C. 文案填充
            tvContent.text = spannable
            tvHint.text = if (entity.key == 61)
                "数百万用户在律动星球学会跳舞，\n你就是下一个！"
            else
                "你有很大的潜力去实现你的目标，\n跟着律动星球学习，看到惊人变化！"

            // D. 动画
            root.postDelayed({ playEntranceAnimation() }, 200)
        }
    }

    /**
     * 入场动画：
     * 图片 alpha、scale 动画到 1
     * 文案 / 提示 delay 后渐显
     */
    private fun playEntranceAnimation() {
        binding.apply {
            // 1. 图片缩放+渐显
            val s1 = ObjectAnimator.ofFloat(ivImage, View.SCALE_X, 1f)
            val s2 = ObjectAnimator.ofFloat(ivImage, View.SCALE_Y, 1f)
            val a2 = ObjectAnimator.ofFloat(ivImage, View.ALPHA, 1f)
            val setPic = AnimatorSet().apply {
                duration = 500L
                playTogether(a2, s1, s2)
            }

            // 2. 文案/提示 淡入
            val a3 = ObjectAnimator.ofFloat(tvContent, View.ALPHA, 1f)
            val a4 = ObjectAnimator.ofFloat(tvHint, View.ALPHA, 1f)
            val setAlpha = AnimatorSet().apply {
                duration = 400L
                playTogether(a3, a4)
            }

            // 3. 依次：先图片，再文案+提示，最后通知进入下一步
            setPic.start()
            // The text fades in only once the 500 ms ivImage animation has finished.
            root.postDelayed({
                setAlpha.start()
            }, 500)

            // Timeline: the ivImage animates over 0–500 ms and the text over 500–900 ms. The text
            // then stays on screen about 800 ms before the next step is signalled at 1700 ms.
            root.postDelayed({
                viewModel.loadingLiveData4.value = true
            }, 1700)
        }
    }
}
