/*
 * Binds one onboarding page that shows a highlighted hint line above a muted video read from the
 * app's "video" directory. The viewType picks both the hint string and the video file, and
 * viewType 10 also fills the predict text. The player is sized first and then started: tablets get
 * a fixed dp box, and phones get the full screen width with a height that keeps the clip's 351:240
 * shape.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2End2VideoDanceBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import extensions.ColorUtil
import extensions.DimenUtil
import java.io.File
import kotlin.math.roundToInt

/**
 * 视频页面 ItemViewHolder
 */
class VideoDanceViewHolder(
    private val binding: ItemOb2End2VideoDanceBinding,
    private val viewModel: Ob2ViewModel,
    private val viewType: Int
) :
    BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        //达标率hint
        val spannable = SpannableString(
            context.getString(
                if (viewType == 10) {
                    R.string.ob2_reach_target_hint
                } else {
                    R.string.ob2_study_dance_hint
                }
            )
        )
        // The resource text must contain this literal. The span end of startIndex + 3 matches the
        // three characters of "86%" or "89%".
        val startIndex = spannable.indexOf(if (viewType == 10) "86%" else "89%")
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

        // The file is only named here and not checked for existence, so the video has to be in
        // this directory already.
        val videoDir = VideoFileUtil.getAppDir(context, "video")
        val video = File(
            videoDir,
            if (viewType == 10) {
                "video_ob2_happy_end.mov"
            } else {
                "video_ob2_study_dance.mov"
            }
        )
        val tencentPlayer = binding.tencentPlayer
        val params = tencentPlayer.layoutParams as ConstraintLayout.LayoutParams
        params.width =
            if (CommonUtil.isTablet()) DimenUtil.dp(491.4) else CommonUtil.getScreenWidth()
        // The phone height follows the 240/351 ratio from CommonUtil.divide. For a screen 1080 px
        // wide that is about 0.68 × 1080 ≈ 734 px.
        params.height = if (CommonUtil.isTablet()) {
            DimenUtil.dp(336.0)
        } else {
            //原视频宽高 351 240
            (CommonUtil.getScreenWidth() * CommonUtil.divide(240, 351, 2)).roundToInt()
        }
        // The params are assigned back so the new size is applied before playback starts.
        tencentPlayer.layoutParams = params
        tencentPlayer.setRenderMode(1)
        tencentPlayer.setMute(true)
        tencentPlayer.startPlayback(video.absolutePath, 0L)
        if (viewType == 10) {
            val content = "你的心情状态将明显提升"
            val highlight = "明显提升"
            val ssb = SpannableStringBuilder()
            // The span runs from the highlight to ssb.length, so the highlighted phrase has to be
            // the end of content for only that phrase to be colored.
            val highlightIndex = content.indexOf(highlight)
            ssb.append(content)
            ssb.setSpan(
                ForegroundColorSpan(
                    ColorUtil.getColor(
                        context,
                        R.color.color_F56141
                    )
                ),
                highlightIndex,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.predict.text = ssb
        }
    }
}
