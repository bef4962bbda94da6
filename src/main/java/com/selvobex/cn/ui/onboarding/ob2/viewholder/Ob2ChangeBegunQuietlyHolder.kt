/*
 * Onboarding page that shows an image and a hint text with two phrases tinted, and that the user
 * may skip. displayUI widens the image margins on tablets and builds the tinted hint. After a 1.5
 * second delay it sets the view model's next-button flag. isNextEnabled answers from the same view
 * model's availability check.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.isActivityAlive
import extensions.DimenUtil
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2ChangeBegunQuietlyBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil

class Ob2ChangeBegunQuietlyHolder(
    mViewBinding: ViewOb2ChangeBegunQuietlyBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    private val binding = mViewBinding

    /**
     * The page can be skipped regardless of whether the next button has been enabled.
     */
    override fun canSkip(): Boolean {
        return true
    }

    /**
     * The incoming sourceUrl is discarded and a fixed label is forwarded in its place; the other
     * two arguments pass through unchanged.
     */
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral("下一步", pageInfo, attributionVersion)
    }

    override fun displayUI() {
        with(binding) {
            if (CommonUtil.isTablet()) {
                // Wider side margins on tablets
                val layoutParams = ivContent.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = DimenUtil.dp(60)
                layoutParams.marginEnd = DimenUtil.dp(60)
                ivContent.layoutParams = layoutParams
            }
            val spStr = context.getString(R.string.ob2_change_begun_quietly_hint).let {
                SpannableString(it)
            }
            // The tinted ranges are found by text search, so both phrases must appear in the
            // string resource. Each span ends at the found index plus the phrase length: 3 for
            // "86%" and 7 for the second phrase.
            val index86 = spStr.indexOf("86%")
            val indexOfChange = spStr.indexOf("会有明显的变化")
            spStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.color_F56141
                    )
                ),
                index86,
                index86 + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.color_F56141
                    )
                ),
                indexOfChange,
                indexOfChange + 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvDescription.text = spStr
            // The next button comes on only 1500 ms after the page is laid out. By then the screen
            // may already be gone, which is why the liveness check is needed.
            root.postDelayed({
                enableNextIfVisible()
            }, 1500L)
        }
    }

    private fun enableNextIfVisible() {
        // Skips the update when the hosting activity is no longer alive, such as when the delayed
        // post fires after the user has left.
        if (context.isActivityAlive()) {
            viewModel.nextButtonEnabled().value = true
        }
    }

    /**
     * Reads availability from the view model, not from the flag set by enableNextIfVisible.
     */
    override fun isNextEnabled(): Boolean {
        return viewModel.checkNextAvailable()
    }

}
