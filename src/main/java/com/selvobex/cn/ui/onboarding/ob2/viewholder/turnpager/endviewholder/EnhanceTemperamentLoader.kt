/*
 * Builds and binds the two video pages of a banner. createView inflates the layout, and bindView
 * fills it by position: page 0 gets a fixed two-highlight message and one clip, and any other
 * position gets the predicted date and weight plus a clip chosen from the view model. The shared
 * generatePageInfo decides when playback starts. Its isShowedFirstVideo and isShowedSecondVideo
 * flags gate the start, and its list receives a deferred start action for the second page.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendalor.cn.player.tencent.TencentPlayerView
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemEnhanceTemperamentBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import banner.BannerViewLoader
import extensions.DimenUtil
import java.io.File
import kotlin.math.roundToInt

/**视频页面*/
class EnhanceTemperamentLoader(
    private val viewModel: Ob2ViewModel,
    val generatePageInfo: GeneratePageInfo,
) : BannerViewLoader() {


    /**
     * The layout is inflated without attaching it to parent because the banner adds the returned
     * view itself.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View {
        val binding =
            ItemEnhanceTemperamentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }

    /**
     * Views are looked up by id on targetView, because the binding created in createView is not
     * kept.
     */
    override fun bindView(targetView: View, t: Any, position: Int) {
        val context = targetView.context
        val predictView = targetView.findViewById<TextView>(R.id.tv_predict)
        val playerView = targetView.findViewById<TencentPlayerView>(R.id.tencent_player)
        if (position == 0) {
            val content = "你将在气质上得到显著提升！"
            val highlightIndex1 = content.indexOf("气质")
            val highlightIndex2 = content.indexOf("显著提升！")
            val ssb = SpannableStringBuilder()
            ssb.append(content)
            // The span end of highlightIndex1 + 2 and the span end of highlightIndex2 + 5 match
            // the lengths of the two highlighted substrings. Changing either literal means
            // changing its length here too.
            ssb.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_F56141)),
                highlightIndex1,
                highlightIndex1 + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_F56141)),
                highlightIndex2,
                highlightIndex2 + 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            predictView.setText(ssb)
        } else {
            val time = viewModel.endDateLong
            val kg = "${viewModel.targetWeight}kg"
            val text = "预计在${time}达到${kg}"
            val ssb = SpannableStringBuilder()
            // Both spans use the real lengths of time and kg. For example, a targetWeight of 55
            // gives "55kg", which colors 4 characters starting at kgIndex.
            val timeIndex = text.indexOf(time)
            val kgIndex = text.indexOf(kg)
            ssb.append(text)
            ssb.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_F56141)),
                timeIndex,
                timeIndex + time.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_F56141)),
                kgIndex,
                kgIndex + kg.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            predictView.setText(ssb)

        }
        val videoDir = VideoFileUtil.getAppDir(context, "video")
        val video = File(
            videoDir, if (position == 0) {
                "video_ob2_people_to_people.mov"
            } else {
                // As in VideoViewHolder, a bodyTypeIndex below targetWeight picks the "up" clip.
                // Otherwise the "low" clip is used.
                if (viewModel.bodyTypeIndex < viewModel.targetWeight) {
                    "video_ob2_end_weight_up_body_type.mov"
                } else {
                    "video_ob2_end_weight_low_body_type.mov"
                }
            }
        )
        // On phones the player is 24 dp narrower than the screen. Its height is that width times
        // 244/351, so a 1080 px screen at 3× density gives 1008 px wide and about 0.70 × 1008 ≈
        // 706 px high.
        val videoWidth = CommonUtil.getScreenWidth() - DimenUtil.dp(24)
        val params = playerView.layoutParams as ConstraintLayout.LayoutParams
        params.width = if (CommonUtil.isTablet()) {
            DimenUtil.dp(491.4)
        } else {
            videoWidth
        }
        params.height = if (CommonUtil.isTablet()) {
            DimenUtil.dp(341.59999999999997)
        } else {
            (videoWidth * CommonUtil.divide(244, 351, 2)).roundToInt()
        }
        playerView.layoutParams = params
        playerView.setRenderMode(1)
        playerView.setMute(true)
        // On position 1, while isShowedSecondVideo is false, the start call is stored in
        // generatePageInfo.list as a lambda instead of running now. The lambda keeps this
        // playerView and file path.
        if (position == 1 && !generatePageInfo.isShowedSecondVideo) {
            // 第二个视频延后播放
            generatePageInfo.list.add({
                playerView.startPlayback(video.absolutePath, 0L)
            })
        } else {
            // This branch covers position 0, and also position 1 once isShowedSecondVideo is true.
            // In both cases playback starts only while isShowedFirstVideo is false.
            if (!generatePageInfo.isShowedFirstVideo) {
                playerView.startPlayback(video.absolutePath, 0L)
            }
        }

    }
}
