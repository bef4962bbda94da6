/*
 * Fills the ideal-weight onboarding page. It builds a title from the view model's 21-day date,
 * with the date and the closing phrase in green, and relabels and recolors the bottom button. When
 * the button's background is a GradientDrawable, it also wires the button's throttled click to
 * submitSelectedNames and starts muted playback of the page video from the app's video directory.
 * clickGeneral reports the button's current label in place of the source URL it receives.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2ReachIdeaWeightBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.VideoFileUtil
import extensions.getColorCompat
import extensions.throttleClick
import java.io.File
import java.util.Calendar

class Ob2ReachIdealWeightViewHolder(
    private val mViewBinding: ViewOb2ReachIdeaWeightBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    override fun displayUI() {
        with(mViewBinding) {
            val time = Calendar.getInstance()
            time.add(Calendar.DAY_OF_YEAR, 21)
            val date = viewModel.monthDay21
            val dateTip = "在${date}提前达到\n理想体重"
            val spannableString = SpannableString(dateTip)
            // Finds the date inside the template so the green span covers exactly its characters;
            // a 5-character date found at index 1 gives a span from 1 to 6.
            val start = dateTip.indexOf(date)
            val end = start + date.length
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_5DBA1A)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second span runs from the goal phrase after the line break to the end of the
            // text, so it ends exactly where the template ends.
            val spanStart2 = dateTip.indexOf("理想体重")
            val spanEnd2 = dateTip.length
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_5DBA1A)),
                spanStart2,
                spanEnd2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mViewBinding.title.text = spannableString

            bottomBtn.tv_next_step.text = "太棒了"
            (bottomBtn.tv_next_step.background as? GradientDrawable)?.let {
                it.setColor(bottomBtn.tv_next_step.context.getColorCompat(R.color.color_333333))

                bottomBtn.tv_next_step.throttleClick {
                    submitSelectedNames()
                }

                val appDir = VideoFileUtil.getAppDir(context, "video")
                // The entity's video url is resolved as a file name relative to the app's video
                // directory.
                val videoFile = File(appDir, entity.video.url)

                videoView.setRenderMode(1)
                videoView.setMute(true)
                videoView.startPlayback(videoFile.absolutePath, 0)
            }
        }
    }

    override fun isVideoPage(): Boolean {
        return true
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(mViewBinding.bottomBtn.tv_next_step.text.toString(), pageInfo, attributionVersion)
    }
}
