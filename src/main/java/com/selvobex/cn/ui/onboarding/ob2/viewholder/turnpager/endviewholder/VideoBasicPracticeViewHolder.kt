package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2End2VideoBasicPracticeBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import extensions.DimenUtil
import java.io.File
import kotlin.math.roundToInt

/**
 * Shows the before-and-after screen. The summary, the three weight labels and their positions all
 * use the gap between targetIndex and bodyTypeIndex, whose values are shown with a "kg" suffix.
 */
class VideoBasicPracticeViewHolder(
    private val mBinding: ItemOb2End2VideoBasicPracticeBinding,
    private val viewModel: Ob2ViewModel,
) :
    BasicViewHolder<GeneratePageInfo>(mBinding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(data: GeneratePageInfo, position: Int) {
        val endDate = viewModel.endDateLong
        // abs keeps the shown difference positive. Whether it is a gain or a loss is decided
        // separately by comparing targetIndex with bodyTypeIndex.
        val weightDiffer = kotlin.math.abs(viewModel.targetWeight - viewModel.bodyTypeIndex)
        setSummaryText(endDate, weightDiffer)
        updateLabels(endDate, weightDiffer)
        Glide.with(context2)
            .load(viewModel.getBodyTypeImageRes(viewModel.bodyTypeCurrent, !viewModel.isNotFirstGender(), true))
            .into(mBinding.ivLeft)
        Glide.with(context2)
            .load(viewModel.getBodyTypeImageRes(viewModel.painLevelIndex, !viewModel.isNotFirstGender(), false))
            .into(mBinding.ivRight)
        mBinding.videoView.visibility = View.VISIBLE
        // The entrance waits 300 ms. The label reveals are scheduled from that point, so they land
        // about 600, 700 and 1200 ms after binding.
        mBinding.root.postDelayed({
            playEntrance()
        }, 300)
        setReachTargetHint()
    }

    /**
     * Staggered reveal: today's label at 300 ms, the first-week label at 400 ms, and the end-date
     * badge at 900 ms. The badge comes last so its pop-in animation plays after both labels are
     * visible.
     */
    fun scheduleAnimations() {
        mBinding.tvTodayWeight.postDelayed(
            {
                revealFirstLabels()
            },
            300
        )
        mBinding.tvTodayWeight.postDelayed(
            {
                revealSecondLabels()
            },
            400
        )
        mBinding.tvFirstWeekWeight.postDelayed({
            animateBadgeIn()
        }, 900)
    }

    private fun playEntrance() {
        scheduleAnimations()
        setupVideo()
    }

    private fun revealFirstLabels() {
        mBinding.tvTodayWeight.visibility = View.VISIBLE
        mBinding.tvToday.visibility = View.VISIBLE
    }

    private fun revealSecondLabels() {
        mBinding.tvFirstWeekWeight.visibility = View.VISIBLE
        mBinding.tvFirstWeek.visibility = View.VISIBLE
    }

    private fun animateBadgeIn() {
        mBinding.llEndDateWeight.visibility = View.VISIBLE
        mBinding.tvEndDate.visibility = View.VISIBLE
        // Scaling 0 to 1.2 to 1 overshoots and then settles, which gives a pop-in over the 500 ms
        // duration.
        val scaleXAnimator = ObjectAnimator.ofFloat(mBinding.llEndDateWeight, View.SCALE_X, 0f, 1.2f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(mBinding.llEndDateWeight, View.SCALE_Y, 0f, 1.2f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.duration = 500
        animatorSet.start()
    }

    fun setReachTargetHint() {
        val reachTarget = context2.getString(R.string.ob2_reach_target_hint)
        val spannableString = SpannableString(reachTarget)
        // If the string resource does not contain "86%", indexOf returns -1 and setSpan is given a
        // negative start.
        val index = spannableString.indexOf("86%")
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context2,
                    R.color.color_FF8B3E
                )
            ), index, index + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvDesc.text = spannableString
        mBinding.tvDesc.text = spannableString
    }

    fun setSummaryText(endDate: String, weightDiffer: Int) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("你将在")
        spannableStringBuilder.append(endDate)
        // The span starts after the date, so only the gain/loss word, the number and "kg" are
        // colored.
        val start = spannableStringBuilder.length
        // A target above the current value reads as 增肌, anything else (including equal values) as
        // 减重.
        spannableStringBuilder.append(if (viewModel.targetWeight > viewModel.bodyTypeIndex) "增肌" else "减重")
        spannableStringBuilder.append(weightDiffer.toString())
        spannableStringBuilder.append("kg")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                context2.resources.getColor(
                    R.color.color_FF4B4B
                )
            ), start, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvAnimTitle.text = spannableStringBuilder
        mBinding.tvAnimTitle.movementMethod = LinkMovementMethod.getInstance()
    }
    fun updateLabels(endDate: String, weightDiffer: Int) {
        mBinding.tvTodayWeight.text = "${viewModel.bodyTypeIndex}kg"
        // The first-week step is one third of the difference, truncated toward zero. For example,
        // a difference of 10 gives 3, so 60 rising to 70 shows 63 for the first week. A difference
        // under 3 gives 0, so the first-week label then equals today's value.
        val firstWeekWeightDiffer = weightDiffer * 1f / 3
        val differToInt = firstWeekWeightDiffer.toInt()
        val firstWeekResult = differToInt * (if (viewModel.targetWeight > viewModel.bodyTypeIndex) 1 else -1)
        mBinding.tvFirstWeekWeight.text = "${viewModel.bodyTypeIndex + firstWeekResult}kg"
        mBinding.tvEndDateWeight.text = "${viewModel.targetWeight}kg"
        var layoutParams = mBinding.tvTodayWeight.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // The vertical biases differ for rising and falling goals so the labels follow the
            // curve drawn in each direction. They are set on the params object and reassigned
            // afterwards so the layout is requested again.
            layoutParams.verticalBias = if (viewModel.targetWeight > viewModel.bodyTypeIndex) 0.6197f else 0f
        }
        mBinding.tvTodayWeight.layoutParams = layoutParams
        layoutParams = mBinding.tvFirstWeekWeight.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.verticalBias = if (viewModel.targetWeight > viewModel.bodyTypeIndex) 0.5032f else 0.1724f
        }
        mBinding.tvFirstWeekWeight.layoutParams = layoutParams
        layoutParams = mBinding.llEndDateWeight.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.verticalBias = if (viewModel.targetWeight > viewModel.bodyTypeIndex) 0f else 0.5358f
        }
        mBinding.llEndDateWeight.layoutParams = layoutParams
        mBinding.tvEndDate.text = endDate
    }

    private fun setupVideo() {
        val dirCacheFile = VideoFileUtil.getAppDir(context2, "video")
        val videoFile = File(
            dirCacheFile,
            if (viewModel.bodyTypeIndex < viewModel.targetWeight) "video_ob2_end_basic_practice_up.mov" else "video_ob2_end_basic_practice_low.mov"
        )
        //视频资源管理
        mBinding.videoView.apply {
            // This cast assumes the videoView sits directly inside a ConstraintLayout and throws
            // otherwise. The other label params are checked with "is" first.
            val layoutParams = mBinding.videoView.layoutParams as ConstraintLayout.LayoutParams
            // The width leaves a 12 dp margin on each side. The height, however, is computed from
            // the full screen width.
            layoutParams.width = CommonUtil.screenWidth - DimenUtil.dp(24)
            // keep the 351:194 aspect ratio of the video
            layoutParams.height =
                (CommonUtil.screenWidth * CommonUtil.divide(194, 351, 2)
                    .toFloat()).roundToInt()
            mBinding.videoView.layoutParams = layoutParams
            setRenderMode(0)
            setMute(true)
            // The file is chosen by direction and read from the app's video directory. It must
            // already exist there, because nothing here downloads it.
            startPlayback(videoFile.absolutePath, 0)
        }
    }
}
