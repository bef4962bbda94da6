/*
 * Binds the end-result page. It fills in the predicted date and target weight from the view model,
 * colors the percentage in the hint, and plays a muted video. The video file is picked by
 * comparing the view model's bodyTypeIndex with targetWeight. Tablets get a fixed 525×330 dp
 * player, and phones get the screen width with the clip's 375:236 shape.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2End2VideoBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import extensions.DimenUtil
import java.io.File
import kotlin.math.roundToInt

class VideoViewHolder(
    private val binding: ItemOb2End2VideoBinding,
    private val viewModel: Ob2ViewModel
) :
    BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        binding.predictTime.text = viewModel.endDateLong
        // The target weight is shown with a "kg" suffix, so a value of 55 appears as "55kg".
        binding.reachKg.text = "${viewModel.targetWeight}kg"
        val spannable = SpannableString(context.getString(R.string.ob2_reach_target_hint))
        // The hint resource must contain "86%". The span covers exactly those three characters.
        val startIndex = spannable.indexOf("86%")
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF8B3E
                )
            ),
            startIndex,
            startIndex + 3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.reachTarget.text = spannable
        binding.reachTarget.text = spannable

    val videoDir = VideoFileUtil.getAppDir(context, "video")
    val video = File(
        videoDir,
        if (viewModel.bodyTypeIndex < viewModel.targetWeight) {
            "video_ob2_end_weight_up.mov"
        } else {
            "video_ob2_end_weight_low.mov"
        }
    )
    val tencentPlayer = binding.tencentPlayer
    val params = tencentPlayer.layoutParams as ConstraintLayout.LayoutParams
    params.width =
        if (CommonUtil.isTablet()) DimenUtil.dp(525) else CommonUtil.getScreenWidth()
    // On phones the height is the width times 236/375. A 1080 px screen gives about 0.63 × 1080 ≈
    // 680 px.
    params.height = if (CommonUtil.isTablet()) {
        DimenUtil.dp(330)
    } else {
        //原视频宽高 375 236
        (CommonUtil.getScreenWidth() * CommonUtil.divide(236, 375, 2)).roundToInt()
    }
    tencentPlayer.layoutParams = params
    tencentPlayer.setRenderMode(1)
    tencentPlayer.setMute(true)
    tencentPlayer.startPlayback(video.absolutePath, 0L)
}
}
