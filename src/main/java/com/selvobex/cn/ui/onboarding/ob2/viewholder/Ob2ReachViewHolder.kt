/*
 * Drives the weight-forecast onboarding page. On display it hides the date labels and bubble,
 * builds the result texts and picks one of four curve videos: whether the weight is below target
 * decides up or low, and whether the page key is 30 or 110 decides curve2 or curve1. The video
 * plays muted in a player sized to the screen. The markers and date bubble are placed after layout
 * by the companion helpers, which scale positions given against a 375-dp reference width onto the
 * player's real width. Posted delays run the entrance effects: the 30-day label fades in at 1000
 * ms, then the 21-day label and the bubble's scale-in start at 1800 ms.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2ReachKgInDay2Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import extensions.dp
import extensions.getColorCompat
import logging.ErrorLogger
import java.io.File
import kotlin.math.roundToInt

class Ob2ReachViewHolder(
    private val mViewBinding: ViewOb2ReachKgInDay2Binding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    /**
     * Keys 30 and 110 select the 21-day plan with the status grid; key 110 also gets its own top
     * header in bindResultContent.
     */
    private fun isSpecialPlan(): Boolean {
        return entity.key == 30 || entity.key == 110
    }

    private var videoFile: File? = null

    /**
     * The hint adapter is created only for the special plan, so bindResultContent's replaceAll
     * reaches a grid only if this has already run for such a page.
     */
    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        with(mViewBinding) {
            if (isSpecialPlan()) {
                hintAdapter = HintAdapter()
                // A two-column grid, so the status lines fill row by row, two per row.
                rvHint.layoutManager = GridLayoutManager(context, 2)
                rvHint.adapter = hintAdapter
            }
        }
    }

    override fun isVideoPage(): Boolean {
        return true
    }

    /**
     * Reports the bottom button's current label as the first argument in place of the incoming
     * sourceUrl, so key 110 reports its custom label and other pages report the next-step string.
     */
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(mViewBinding.inBottom.tv_next_step.text.toString(), pageInfo, attributionVersion)
    }

    private var hintAdapter: HintAdapter? = null

    override fun displayUI() {
        with(mViewBinding) {
            // Starts the labels and bubble fully transparent so the delayed fade and scale
            // animations in loadVideo begin from hidden.
            tvDayAfter21.alpha = 0f
            tvDayAfter30.alpha = 0f
            llDate.alpha = 0f
        }
        bindResultContent()
        loadVideo()
    }

    /**
     * 绑定顶部结果文案
     */
    private fun bindResultContent() {
        with(mViewBinding) {
            // Key 110 swaps the forecast title for the top header and builds a three-part headline
            // in which the day count and the target weight are each green.
            if (mEntity.key == 110) {
                includeTop.root.visibility = View.VISIBLE
                tvForecast.visibility = View.GONE
                tvReachTitle.visibility = View.GONE
                inBottom.tv_next_step.text = "太棒了!"
                includeTop.tvTitle1.text = "没问题!"
                includeTop.tvTitle2.text = "我们更加了解你了"


                val finalTitle = SpannableStringBuilder()
                finalTitle.append("预测你将")

                // Each highlight start is taken before its append, so the span covers only the
                // text just added.
                val highlightStart = finalTitle.length
                finalTitle.append("提前9天")
                finalTitle.setSpan(
                    ForegroundColorSpan(context.getColorCompat(R.color.color_52BF06)),
                    highlightStart,
                    finalTitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                finalTitle.append("达到")

                val targetStart = finalTitle.length
                finalTitle.append("${viewModel.targetWeight}kg")
                finalTitle.setSpan(
                    ForegroundColorSpan(context.getColorCompat(R.color.color_52BF06)),
                    targetStart,
                    finalTitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                includeTop.tvTitle3.text = finalTitle
            } else {
                includeTop.root.visibility = View.GONE
                tvForecast.visibility = View.VISIBLE
                tvReachTitle.visibility = View.VISIBLE
                inBottom.tv_next_step.text = context.getString(R.string.next_step)
            }
            if (isSpecialPlan()) {
                groupGood.visibility = View.GONE
                groupDes.visibility = View.VISIBLE
                // The first entry is fixed; length - 2 colors its last two characters, which for
                // this 7-character string is range 5 to 7.
                val diseaseList = arrayListOf<SpannableStringBuilder>(
                    SpannableStringBuilder("代谢状况：良好").apply {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_333333
                                )
                            ),
                            length - 2,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )

                // The offset 5 skips the four-character label and its full-width colon, so only
                // the value after it gets the darker color; the same scheme is used below, with 6
                // for the five-character label.
                if (viewModel.hurtLevelIndex != -1) {
                    diseaseList.add(
                        SpannableStringBuilder("舞蹈基础：${viewModel.danceLevelText}").apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_333333
                                    )
                                ),
                                5,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
                // Key 110 adds the cardio line when obStep is set; key 30 instead adds the
                // coordination line when the boolean flag is true.
                if (mEntity.key == 110) {
                    if (viewModel.obStep != -1) {
                        diseaseList.add(
                            SpannableStringBuilder("心肺能力：${viewModel.getExerciseStateLabel()}").apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_333333
                                        )
                                    ),
                                    5,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        )
                    }
                } else {
                    if (viewModel.sportLevelIndex) {
                        diseaseList.add(
                            SpannableStringBuilder("身体不协调：${viewModel.drinkingText}").apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_333333
                                        )
                                    ),
                                    6,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        )
                    }
                }
                // Any line whose view model value is still -1 is left out, so the grid holds
                // between one and four entries.
                if (viewModel.totalCount != -1) {
                    diseaseList.add(SpannableStringBuilder("运动频率：${viewModel.getFrequencyLevelLabel()}").apply {
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                            5,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    })

                }

                // This is a no-op when bindData has not created the adapter.
                hintAdapter?.replaceAll(diseaseList)
            } else {
                groupGood.visibility = View.VISIBLE
                groupDes.visibility = View.GONE
            }
            // The special plan shows the 21-day date with the extra "ahead" word; other pages show
            // the 30-day date.
            val upTip =
                "在${if (isSpecialPlan()) viewModel.monthDay21 else viewModel.monthDay30}${if (isSpecialPlan()) "提前" else ""}达到${viewModel.targetWeight}kg"

            val tipText = SpannableStringBuilder(upTip)
            try {
                // The first span colors from index 1 up to and including the first 日, which is the
                // date. If 日 is absent, the end becomes 0, setSpan throws and the catch logs it,
                // and neither span is applied.
                tipText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_6AD120)),
                    1,
                    upTip.indexOf("日") + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The second span starts right after the first 到 and colors the weight and its kg
                // suffix.
                tipText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_6AD120)),
                    upTip.indexOf("到") + 1,
                    upTip.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            tvReachTitle.text = tipText
        }
    }

    companion object {
        /**
         * This public wrapper lets the delayed runnable posted in loadVideo trigger the private
         * scale animation.
         */
        fun playDelayedEntrance(holder: Ob2ReachViewHolder) {
            holder.playScaleAnimation()
        }

        /**
         * The margin is the ratio marginStartDp / dp(375) times widthPx, so the marker keeps its
         * relative place on any player width. On a tablet a 140 px wide label subtracts 140 / 2 /
         * 1.4 = 50 before scaling.
         */
        fun alignMarkerOne(binding: ViewOb2ReachKgInDay2Binding, scaleCount: Float, widthPx: Int) {
            // 基准位置减去标线宽度的 1/2（确保标线中心对齐刻度）
            val marginStartDp =
                dp(41) - CommonUtil.divide(binding.tvToday.width / 2.0f, scaleCount, 2).roundToInt()
            val layoutParams = binding.tvToday.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = (widthPx * CommonUtil.divide(marginStartDp, dp(375), 2)).roundToInt()
            binding.tvToday.layoutParams = layoutParams
        }

        /**
         * Same computation as alignMarkerOne, with the 21-day label anchored at the 212 position.
         */
        fun alignMarkerTwo(binding: ViewOb2ReachKgInDay2Binding, scaleCount: Float, widthPx: Int) {
            val marginStartDp =
                dp(212) - CommonUtil.divide(binding.tvDayAfter21.width / 2.0f, scaleCount, 2).roundToInt()
            val layoutParams = binding.tvDayAfter21.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = (widthPx * CommonUtil.divide(marginStartDp, dp(375), 2)).roundToInt()
            binding.tvDayAfter21.layoutParams = layoutParams
        }

        /**
         * Same computation, with the 30-day label anchored at the 286 position, matching the
         * non-special date position used in alignCurveView.
         */
        fun alignMarkerThree(binding: ViewOb2ReachKgInDay2Binding, scaleCount: Float, widthPx: Int) {
            val marginStartDp =
                dp(286) - CommonUtil.divide(binding.tvDayAfter30.width / 2.0f, scaleCount, 2).roundToInt()
            val layoutParams = binding.tvDayAfter30.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = (widthPx * CommonUtil.divide(marginStartDp, dp(375), 2)).roundToInt()
            binding.tvDayAfter30.layoutParams = layoutParams
        }

        fun alignCurveView(
            holder: Ob2ReachViewHolder,
            binding: ViewOb2ReachKgInDay2Binding,
            heightPx: Int,
            widthPx: Int
        ) {
            // The bubble is centred over the 212 or 286 marker position by subtracting dp(58), and
            // phones shift it by a further 5.dp.
            val targetDp =
                dp(if (holder.isSpecialPlan()) 212 else 286) - dp(58) + (if (CommonUtil.isTablet()) 0 else 5.dp)
            val layoutParams = binding.llDate.layoutParams as ConstraintLayout.LayoutParams
            // Above the target the bubble drops by 80/228 of the player height (a 228 px player
            // gives 80 px); below the target it stays at the top.
            layoutParams.topMargin =
                if (holder.viewModel.isWeightBelowTarget) 0 else (heightPx * CommonUtil.divide(80, 228, 2)).roundToInt()
            layoutParams.marginStart = (widthPx * CommonUtil.divide(targetDp, dp(375), 2)).roundToInt()
            binding.llDate.layoutParams = layoutParams
        }
    }

    /**
     * The tasks are posted because label widths read in the align helpers are only measured after
     * layout; read earlier they would be 0.
     */
    private fun layoutMarkers(viewWidthPx: Int, viewHeightPx: Int) {
        mViewBinding.tvDate.text = if (isSpecialPlan()) viewModel.monthDay21 else viewModel.monthDay30
        // This factor divides the half-label width in every marker helper.
        val scaleCount = if (CommonUtil.isTablet()) 1.4f else 1f
        mViewBinding.tvToday.post {
            alignMarkerOne(mViewBinding, scaleCount, viewWidthPx)
        }
        mViewBinding.tvDayAfter21.post {
            alignMarkerTwo(mViewBinding, scaleCount, viewWidthPx)
        }
        mViewBinding.tvDayAfter30.post {
            alignMarkerThree(mViewBinding, scaleCount, viewWidthPx)
        }
        mViewBinding.llDate.post {
            alignCurveView(this, mViewBinding, viewHeightPx, viewWidthPx)
        }
    }

    private fun loadVideo() {
        // The four file names come from two independent choices: curve2 for the special plan or
        // curve1 otherwise, and up below target or low otherwise.
        val videoName = when {
            viewModel.isWeightBelowTarget -> {
                if (isSpecialPlan()) {
                    "video_ob2_curve2_up.mov"
                } else {
                    "video_ob2_curve1_up.mov"
                }
            }

            else -> {
                if (isSpecialPlan()) {
                    "video_ob2_curve2_low.mov"
                } else {
                    "video_ob2_curve1_low.mov"
                }
            }
        }
        val isTablet = CommonUtil.isTablet()
        mViewBinding.viewVideoBgLeft.visibility = if (isTablet) View.VISIBLE else View.GONE
        mViewBinding.viewVideoBgRight.visibility = if (isTablet) View.VISIBLE else View.GONE
        val appDir = VideoFileUtil.getAppDir(context, "video")
        videoFile = File(appDir, videoName)
        val layoutParams = mViewBinding.tencentPlayer.layoutParams as ConstraintLayout.LayoutParams
        // Phones use full screen width with a 228:375 height ratio, so a 375 px wide screen gets a
        // 228 px tall player; tablets use a fixed 525 by 320 dp.
        layoutParams.width = if (isTablet) 525.dp else CommonUtil.getScreenWidth()
        layoutParams.height =
            if (isTablet) 320.dp else (CommonUtil.divide(228, 375, 2) * CommonUtil.getScreenWidth()).roundToInt()
        mViewBinding.tencentPlayer.layoutParams = layoutParams
        mViewBinding.tencentPlayer.setRenderMode(0)
        mViewBinding.tencentPlayer.setMute(true)
        videoFile?.let { mViewBinding.tencentPlayer.startPlayback(it.absolutePath, 0) }
        // These are the explicit pixel sizes just assigned, so the markers scale against the
        // player's real dimensions rather than a match-parent flag.
        mViewBinding.run { layoutMarkers(layoutParams.width, layoutParams.height) }
        // At 1800 ms the bubble's scale-in coincides with the 21-day label's fade started in
        // fadeInTexts.
        mViewBinding.tvDate.postDelayed({ playDelayedEntrance(this@Ob2ReachViewHolder) }, 1800)
        fadeInTexts()
    }

    /**
     * The bubble grows from nothing while fading in, all three properties sharing one 1000 ms
     * elastic timing.
     */
    private fun playScaleAnimation() {
        val scaleX = ObjectAnimator.ofFloat(mViewBinding.llDate, "scaleX", 0.0f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(mViewBinding.llDate, "scaleY", 0.0f, 1.0f)
        val alphaAnim = ObjectAnimator.ofFloat(mViewBinding.llDate, "alpha", 0.0f, 1.0f)
        AnimatorSet().apply {
            interpolator = ElasticInterpolator(0.4f)
            duration = 1000L
            playTogether(scaleX, scaleY, alphaAnim)
            start()
        }
    }

    /**
     * Only the special plan shows the 21-day label. The 30-day label is always filled in and faded
     * in.
     */
    fun fadeInTexts() {
        if (isSpecialPlan()) {
            mViewBinding.tvDayAfter21.visibility = View.VISIBLE
        } else {
            mViewBinding.tvDayAfter21.visibility = View.GONE
        }
        mViewBinding.tvDayAfter30.text = viewModel.monthDay30
        mViewBinding.tvDayAfter21.text = viewModel.monthDay21

        val animatorDark1 = ObjectAnimator.ofFloat(mViewBinding.tvDayAfter30, "alpha", 0f, 1f)
        val animatorDark2 = ObjectAnimator.ofFloat(mViewBinding.tvDayAfter21, "alpha", 0f, 1f)
        animatorDark1.duration = 1000L
        animatorDark2.duration = 1000L
        // Both fades are posted on the 30-day label and run 1000 ms each, starting at 1000 ms and
        // 1800 ms.
        mViewBinding.tvDayAfter30.postDelayed({ animatorDark1.start() }, 1000L)
        mViewBinding.tvDayAfter30.postDelayed({ animatorDark2.start() }, 1800L)
    }
}
