/*
 * Renders an onboarding page that plays a local curve video and lays date labels, a date badge and
 * a target-weight headline over it, in one of two layouts chosen by the page key. bindData
 * prepares the two-column hint list. Each onPageShow then fills the texts, starts the video, sizes
 * the overlays and schedules their fades. Overlay positions are drawn against a 375 dp design
 * width and rescaled to the real player width once each view is measured. A coroutine kept on the
 * view model calls handleClickThrottle after a few seconds, unless a tap on the page or the video
 * cancels it and submits first.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.DimenUtil
import extensions.throttleClick
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2ReachKgInDayBodyTypeBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.roundToInt

class Ob2ReachViewHolder2(
    private val binding: ViewOb2ReachKgInDayBodyTypeBinding,
    viewModel: Ob2ViewModel,
    private val pageEntity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(binding, pageEntity, viewModel) {

    /**
     * Both flags are read from the bound page entity on every access. Most branches below test
     * only isCurve2, and isHotSweat is used just once, in the headline choice.
     */
    private val isCurve2 get() = pageEntity.key == 83
    private val isHotSweat get() = pageEntity.key == 89

    /**
     * Created only for the curve2 variant in bindData. displayDescription fills it through a safe
     * call, so on other pages no hint rows are set.
     */
    private var hintAdapter: HintAdapter? = null
    /**
     * Resolved in setupVideoPlayer from the app's video directory plus a file name picked by
     * weight state and variant.
     */
    private var videoFile: File? = null

    /**
     * Attaches the hint list at bind time, so displayDescription already has an adapter to fill
     * when onPageShow runs.
     */
    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        binding.apply {
            if (isCurve2) {
                hintAdapter = HintAdapter()
                rvHint.layoutManager = GridLayoutManager(context2, 2)
                rvHint.adapter = hintAdapter
            }
        }
    }

    override fun onPageShow() {
        // 初始状态设置动画隐藏初始状态
        binding.tvDayAfter21.alpha = 0f
        binding.tvDayAfter30.alpha = 0f
        binding.llDate.alpha = 0f

        // The texts and the auto-advance timer are set up before the video and overlay geometry.
        displayDescription()
        setupVideoPlayer()
    }

    /**
     * Replaces the caller's attributionVersion: pages with key 76 or 83 report a fixed tag, and
     * every other page reports an empty string. pageViewGeneral below applies the same rule.
     */
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(
            sourceUrl,
            pageInfo,
            attributionVersion = if (entity.key == 76 || entity.key == 83) "df-1.39.0" else ""
        )
    }

    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        super.pageViewGeneral(pageInfo, isShowSkip, attributionVersion = if (entity.key == 76 || entity.key == 83) "df-1.39.0" else "")
    }

    private fun setupVideoPlayer() {

        // 按体重状态与页面类型选择视频
        val videoName = if (viewModel.isWeightBelowTarget) {
            if (isCurve2) "video_ob2_curve2_up.mov" else "video_ob2_curve1_up_body_type.mov"
        } else {
            if (isCurve2) "video_ob2_curve2_low.mov" else "video_ob2_curve1_low_body_type.mov"
        }
        with(binding) {
            // The side background views appear only on tablets, where the player is a fixed 525 dp
            // instead of the full screen width.
            viewVideoBgLeft.isVisible = CommonUtil.isTablet()
            viewVideoBgRight.isVisible = CommonUtil.isTablet()
            videoFile = File(VideoFileUtil.getAppDir(context2, "video"), videoName)

            tencentPlayer.layoutParams = tencentPlayer.layoutParams.let {
                it as ConstraintLayout.LayoutParams
                it.apply {
                    width = if (CommonUtil.isTablet()) DimenUtil.dp(525) else CommonUtil.getScreenWidth()
                    // Height is a fixed fraction of the screen width: 228/375 for curve2 and
                    // 262/375 otherwise. For example, 228/375 ≈ 0.61, so a 1080 px wide phone gets
                    // a player roughly 660 px tall. Screen width is used here even on tablets.
                    val ratio = if (isCurve2) CommonUtil.divide(228, 375, 2)
                    else CommonUtil.divide(262, 375, 2)
                    height = (ratio * CommonUtil.getScreenWidth()).roundToInt()
                }
            }

            tencentPlayer.setRenderMode(0)
            tencentPlayer.setMute(true)
            videoFile?.absolutePath?.let { tencentPlayer.startPlayback(it, 0) }

            // Passes the sizes just written to the player params, so the overlay margins scale
            // with the player and not with the screen.
            adjustViewSizes(tencentPlayer.layoutParams.width, tencentPlayer.layoutParams.height)

            // The date badge pops in 1800 ms after setup, at the same moment the 21-day label
            // starts fading in bindTitleAndFade.
            tvDate.postDelayed({ revealContent() }, 1800)

            bindTitleAndFade()
        }
    }

    /**
     * Grows the date badge from zero to full size while fading it in. All three properties share
     * one 1000 ms set and interpolator.
     */
    private fun revealContent() {
        // 日期标签缩放并渐显
        val bodyAScaleX =
            ObjectAnimator.ofFloat(binding.llDate, "scaleX", 0f, 1f)
        val bodyAScaleY =
            ObjectAnimator.ofFloat(binding.llDate, "scaleY", 0f, 1f)
        val bodyAAlpha =
            ObjectAnimator.ofFloat(binding.llDate, "alpha", 0f, 1f)

        val bodyAAnimator = AnimatorSet().apply {
            interpolator = ElasticInterpolator(0.4f)
            duration = 1000
            playTogether(bodyAScaleX, bodyAScaleY, bodyAAlpha)
        }
        bodyAAnimator.start()
    }

    private fun bindTitleAndFade() {
        // The 21-day label exists only on the curve2 layout. Elsewhere it is GONE, so its
        // scheduled fade shows nothing.
        if (isCurve2) binding.tvDayAfter21.visibility = View.VISIBLE
        else binding.tvDayAfter21.visibility = View.GONE

        binding.tvDayAfter30.text = viewModel.monthDay30
        binding.tvDayAfter21.text = viewModel.monthDay21

        // 创建透明度渐变动画
        val tvDay30FadeAnimator = ObjectAnimator.ofFloat(binding.tvDayAfter30, "alpha", 0f, 1f)
        val tvDay21FadeAnimator = ObjectAnimator.ofFloat(binding.tvDayAfter21, "alpha", 0f, 1f)

        // 设置动画时长为1000毫秒
        tvDay30FadeAnimator.duration = 1000
        tvDay21FadeAnimator.duration = 1000

        // 分别延迟1000毫秒和1800毫秒后开始渐显动画
        binding.tvDayAfter30.postDelayed({ tvDay30FadeAnimator.start() }, 1000)
        // Both fades are posted through tvDayAfter30's handler. The 30-day label appears first,
        // and the 21-day label follows 800 ms later.
        binding.tvDayAfter30.postDelayed({ tvDay21FadeAnimator.start() }, 1800)
    }

    /**
     * Sizes the date badge and places each overlay label. A label's left edge is a design
     * x-coordinate minus half its measured width, and marginStart = videoWidth × left / dp(375)
     * rescales that edge to the real player width.
     */
    private fun adjustViewSizes(videoWidth: Int, videoHeight: Int) {
        binding.apply {
            // The badge box and text shrink to 80% outside curve2. For example, a dimension that
            // resolves to 348 px becomes 278 px.
            val llDateWidth =
                context2.resources.getDimension(R.dimen.ob_2_116).toInt().let {
                    if (isCurve2) it else (it * 0.8).roundToInt()
                }

            val llDateHeight =
                context2.resources.getDimension(R.dimen.ob_2_42).toInt().let {
                    if (isCurve2) it else (it * 0.8).roundToInt()
                }

            val tvDateSize =
                context2.resources.getDimension(R.dimen.ob_2_22) * (if (isCurve2) 1f else 0.8f)

            llDate.layoutParams = llDate.layoutParams.let {
                it as ConstraintLayout.LayoutParams
                it.apply {
                    width = llDateWidth
                }
            }

            tvDate.layoutParams = tvDate.layoutParams.let {
                it as LinearLayout.LayoutParams
                it.apply {
                    height = llDateHeight
                }
            }

            // The size is applied in raw pixels because getDimension already returned pixels;
            // giving it as sp would scale it a second time.
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvDateSize)
            tvDate.text = if (isCurve2) viewModel.monthDay21
            else viewModel.monthDay30
            // On tablets the half-width correction is divided by 1.4, so each label moves left by
            // only that reduced amount.
            val divideToFloat = if (CommonUtil.isTablet()) 1.4f else 1f
            (tvToday.post {
                // 曲线对齐调整
                val right =
                    DimenUtil.dp(41) - CommonUtil.divide(
                        tvToday.width / 2f,
                        divideToFloat,
                        2
                    ).roundToInt()
                // Worked example on a 3× phone with a 1080 px player: dp(41) = 123, and a 90 px
                // wide label gives right = 123 − 45 = 78. Then marginStart ≈ 1080 × 78 / 1125 ≈ 75
                // px.
                tvToday.layoutParams = tvToday.layoutParams.let {
                    it as ConstraintLayout.LayoutParams
                    it.apply {
                        marginStart =
                            (videoWidth * CommonUtil.divide(
                                right,
                                DimenUtil.dp(375),
                                2
                            )).roundToInt()
                        // Outside curve2 the label is re-anchored to the player's bottom edge. -1
                        // is ConstraintLayout's unset value, which clears the top constraint.
                        if (!isCurve2) {
                            bottomToBottom = binding.tencentPlayer.id
                            topToBottom = -1
                        }
                    }
                }
            })

            // Same scheme, centred at design x 212. It runs inside post so that the measured width
            // can be read; before layout the width is 0.
            tvDayAfter21.post {
                // day_after_21 文案对齐调整
                val right =
                    DimenUtil.dp(212) -
                            CommonUtil.divide(tvDayAfter21.width / 2f, divideToFloat, 2).roundToInt()
                tvDayAfter21.layoutParams = tvDayAfter21.layoutParams.let {
                    it as ConstraintLayout.LayoutParams
                    it.apply {
                        marginStart =
                            (videoWidth * CommonUtil.divide(
                                right,
                                DimenUtil.dp(375),
                                2
                            )).roundToInt()
                    }
                }
            }

            tvDayAfter30.post {
                // day_after_30 文案对齐调整
                val right =
                    DimenUtil.dp(if (isCurve2) 286 else 186) -
                            CommonUtil.divide(tvDayAfter30.width / 2f, divideToFloat, 2).roundToInt()
                tvDayAfter30.layoutParams = tvDayAfter30.layoutParams.let {
                    it as ConstraintLayout.LayoutParams
                    it.apply {
                        marginStart =
                            (videoWidth * CommonUtil.divide(
                                right,
                                DimenUtil.dp(375),
                                2
                            )).roundToInt()
                        if (!isCurve2) {
                            bottomToBottom = binding.tencentPlayer.id
                            topToBottom = -1
                        }
                    }
                }
            }

            // The badge's design x is computed, not measured. On a curve2 phone it is 212 − 58 + 5
            // = 159 dp, otherwise 186 − 46 + 4 = 144 dp; tablets drop the last term.
            llDate.post {
                val right =
                    DimenUtil.dp(if (isCurve2) 212 else 186) -
                            DimenUtil.dp(if (isCurve2) 58 else 46) +
                            (if (CommonUtil.isTablet()) 0 else DimenUtil.dp(if (isCurve2) 5 else 4))
                llDate.layoutParams = llDate.layoutParams.let {
                    it as ConstraintLayout.LayoutParams
                    it.apply {
                        // When the weight is not below target, the badge moves down by 80/228 of
                        // the player height, e.g. about 0.35 × 660 ≈ 231 px.
                        topMargin =
                            if (viewModel.isWeightBelowTarget) 0
                            else (videoHeight * CommonUtil.divide(80, 228, 2)).roundToInt()
                        marginStart =
                            (videoWidth * CommonUtil.divide(
                                right,
                                DimenUtil.dp(375),
                                2
                            )).roundToInt()
                    }
                }
            }
        }
    }

    /**
     * Fills the hint list on curve2 and the headline pair on every page, then wires up taps and
     * the auto-advance timer.
     */
    private fun displayDescription() {
        binding.apply {
            if (isCurve2) {
                groupGood.visibility = View.GONE
                groupDes.visibility = View.VISIBLE
                // Rows are added in a fixed order. The dance and frequency rows appear only when
                // their view-model values are not -1, so the list holds two to four entries.
                val stringsList = mutableListOf<SpannableStringBuilder>()
                val starStr = SpannableStringBuilder("代谢状况：良好")
                // Only the two-character value at the end is coloured, and the label prefix keeps
                // the default colour.
                starStr.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context2, R.color.color_333333)),
                    starStr.length - 2,
                    starStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                stringsList.addAll(listOf(starStr))

                if (viewModel.hurtLevelIndex != -1) {
                    val hurtStr = SpannableStringBuilder("舞蹈基础：${viewModel.danceLevelText}")
                    // Index 5 is the length of the label prefix up to and including the full-width
                    // colon, so only the value is coloured. The frequency row uses the same
                    // offset, and the body-type row uses 3.
                    hurtStr.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context2, R.color.color_333333)),
                        5,
                        hurtStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stringsList.add(hurtStr)
                }

                // Falls back to a generic phrase when either bodyTypeCode or avatarUrl is empty.
                val bodyTypeStr =
                    SpannableStringBuilder(
                        if (viewModel.bodyTypeCode == "" || viewModel.avatarUrl == "") "体态：可以改善"
                        else "体态：${viewModel.getSummaryCopy()}"
                    )
                bodyTypeStr.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context2, R.color.color_333333)),
                    3,
                    bodyTypeStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                stringsList.add(bodyTypeStr)

                if (viewModel.totalCount != -1) {
                    val frequencyStr = SpannableStringBuilder("运动频率：${viewModel.getFrequencyLevelLabel()}")
                    frequencyStr.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context2, R.color.color_333333)),
                        5,
                        frequencyStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stringsList.add(frequencyStr)
                }

                // replaceAll swaps the adapter's content. If bindData created no adapter, nothing
                // is shown.
                hintAdapter?.replaceAll(stringsList)
            } else {
                groupGood.visibility = View.VISIBLE
                groupDes.visibility = View.GONE
            }

            // Applies only to the hot-sweat page when it is not curve2. It gets a fixed headline
            // with two green words, and its subline uses the 30-day date because isCurve2 is false
            // inside this branch.
            if (isHotSweat && !isCurve2) {
                tvForecast.text = "加入热汗舞蹈"
                val reachTitle = SpannableStringBuilder("轻松拥有快乐与活力")
                // Highlight ranges are found by searching the literal text, so each search string
                // must stay identical to the builder's text or indexOf returns -1.
                val hlStartIndex = "轻松拥有快乐与活力".indexOf("快乐")
                val hlEndIndex = hlStartIndex + 2
                reachTitle.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context2, R.color.color_6AD120)),
                    hlStartIndex,
                    hlEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val hlStartIndex2 = "轻松拥有快乐与活力".indexOf("活力")
                val hlEndIndex2 = hlStartIndex2 + 2
                reachTitle.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context2, R.color.color_6AD120)),
                    hlStartIndex2,
                    hlEndIndex2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvReachTitle.text = reachTitle

                val reachTitleSub = SpannableStringBuilder(
                    "同时在${
                        if (isCurve2) viewModel.monthDay21 else viewModel.monthDay30
                    }达到${viewModel.targetWeight}kg"
                )
                // Colours the text from after the three-character prefix through the first 日 of
                // the date, then everything after 到, which is the weight and unit. The date text
                // is expected to contain 日.
                reachTitleSub.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context2, R.color.color_6AD120)),
                    3,
                    reachTitleSub.indexOf("日") + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                reachTitleSub.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context2, R.color.color_6AD120)),
                    reachTitleSub.indexOf("到") + 1,
                    reachTitleSub.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvReachTitleSub.text = reachTitleSub
            } else {
                val reachTitle = SpannableStringBuilder(
                    "在${
                        if (isCurve2) viewModel.monthDay21
                        else viewModel.monthDay30
                    }${if (isCurve2) "提前" else ""}达到${viewModel.targetWeight}kg"
                )
                // Start index 1 skips the leading 在, and the highlight ends at the first 日, so the
                // date must contain it.
                reachTitle.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context2,
                            R.color.color_6AD120
                        )
                    ),
                    1,
                    reachTitle.indexOf("日") + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                reachTitle.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context2,
                            R.color.color_6AD120
                        )
                    ),
                    reachTitle.indexOf("到") + 1,
                    reachTitle.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvReachTitle.text = reachTitle

                val forecast =
                    if (isCurve2) "并在气质上更加出众"
                    else "并在气质上得到明显提升"
                val reachTitleSub = SpannableStringBuilder(forecast)
                val hlStartIndex = forecast.indexOf(if (isCurve2) "更加出众" else "明显提升")
                // Both highlighted phrases are four characters long, hence the fixed +4.
                val hlEndIndex = hlStartIndex + 4
                reachTitleSub.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context2,
                            R.color.color_6AD120
                        )
                    ),
                    hlStartIndex,
                    hlEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvReachTitleSub.text = reachTitleSub
            }

            // A tap anywhere on the page or on the video cancels the pending timed call before
            // submitting, so the timed handleClickThrottle does not follow.
            throttleClick(root) {
                viewModel.copyJob?.cancel()
                submitSelectedNames()
            }
            throttleClick(tencentPlayer) {
                viewModel.copyJob?.cancel()
                submitSelectedNames()
            }

            // The job is kept on the shared view model so that taps can cancel it. It waits 4500
            // ms on curve2 and 4000 ms otherwise, then calls handleClickThrottle.
            viewModel.copyJob = CoroutineScope(Dispatchers.Main).launch {
                delay(if (isCurve2) 4500 else 4000)
                handleClickThrottle()
            }
        }
    }

    override fun isCustomPage() = true
}
