/*
 * Runs an intro page that colours key phrases in two text views, then staggers fade-and-rise
 * animations before signalling the view model. onPageShow applies the highlights. Half a second
 * later, and only if the activity is still alive, it starts playEntranceAnimation, whose chained
 * end actions finally set loadingLiveData4 to true. The click and page-view overrides report the
 * page title, with "!" removed, as the page info.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2SetOutAgainBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import extensions.isActivityAlive
import extensions.dp
import extensions.getColorCompat

class Ob2SetOutAgainViewHolder(
    mViewBinding: ViewOb2SetOutAgainBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    val setOutAgainBinding: ViewOb2SetOutAgainBinding = mViewBinding

    override fun hasBottomButton(): Boolean = true

    /**
     * 辅助方法：将 fullText 中指定的文本变色，找不到时原样显示
     */
    fun highlightText(
        textView: TextView,
        fullText: String,
        highlight: String,
        @ColorInt color: Int
    ) {
        // Only the first occurrence is coloured, and an empty highlight matches at 0 and gives a
        // zero-length span. In the sport sentence, "可超过40%" starts at 12 and ends at 18, which is
        // the end of the 18-character text.
        val startIndex = fullText.indexOf(highlight)
        if (startIndex == -1) {
            textView.text = fullText
            return
        }

        val endIndex = startIndex + highlight.length
        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }

    override fun onPageShow() {
        super.onPageShow()
        highlightText(
            setOutAgainBinding.tvLine3,
            "助你更快达成目标!",
            "更快达成目标!",
            context.getColorCompat(R.color.color_F56141)
        )
        highlightText(
            setOutAgainBinding.tvSport,
            "运动习惯对最终效果的影响可超过40%",
            "可超过40%",
            context.getColorCompat(R.color.color_F56141)
        )
        // The delayed callback checks the activity first, so no animation starts after it has been
        // closed.
        setOutAgainBinding.root.postDelayed({
            if (context.isActivityAlive()) {
                playEntranceAnimation()
            }
        }, 500L)
    }

    /**
     * 播放入场动画：所有视图先透明并向下偏移，再依次淡入上浮，
     * 第二行结束后延迟 500ms 通知 ViewModel。
     */
    fun playEntranceAnimation() {
        // Every animated view starts 30dp lower and fully transparent, so animate() can bring it
        // back to its laid-out place.
        val offsetPx = dp(30).toFloat()

        // 所有视图初始为不可见 + 向下偏移
        setOutAgainBinding.tvSetOutAgain.apply {
            alpha = 0f
            translationY = offsetPx
        }
        setOutAgainBinding.tvLine1.apply {
            alpha = 0f
            translationY = offsetPx
        }
        setOutAgainBinding.tvLine2.apply {
            alpha = 0f
            translationY = offsetPx
        }
        setOutAgainBinding.tvLine3.apply {
            alpha = 0f
            translationY = offsetPx
        }
        setOutAgainBinding.view2.apply {
            alpha = 0f
            translationY = offsetPx
        }

        // 先入场标题，第一行延迟 500ms 入场，之后第二行、第三行和 view2 同时入场
        setOutAgainBinding.tvSetOutAgain.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(800L)
            .start()

        setOutAgainBinding.tvLine1.animate()
            .alpha(1f)
            .translationY(0f)
            .setStartDelay(500L)
            .setDuration(400L)
            .withEndAction {
                setOutAgainBinding.tvLine2.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(400L)
                    .withEndAction {
                        // Posting on the root view sets the LiveData on the main thread after a
                        // further 500ms pause.
                        setOutAgainBinding.root.postDelayed({
                            mViewModel.loadingLiveData4.value = true
                        }, 500L)
                    }
                    .start()

                setOutAgainBinding.tvLine3.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(400L)
                    .start()

                setOutAgainBinding.view2.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(400L)
                    .start()
            }
            .start()
    }

    // 页面标题去掉感叹号后作为页面信息上报
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(
            sourceUrl,
            context.getString(mEntity.titleRes).replace("!", ""),
            attributionVersion
        )
    }

    /**
     * Only the ASCII "!" is stripped, and the incoming pageInfo is ignored.
     */
    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        super.pageViewGeneral(
            context.getString(mEntity.titleRes).replace("!", ""),
            isShowSkip,
            attributionVersion
        )
    }
}
