package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import banner.DefaultBannerTransition
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ViewOb2EndBinding
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.widget.ScaleInTransformer
import com.selvobex.cn.ui.onboarding.widget.BannerIndicator
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import extensions.ColorUtil
import extensions.DimenUtil
import extensions.throttleClick
import kotlin.math.roundToInt
import tracking.PageViewEventBuilder

class Ob2EndingViewHolder(
    private val mViewBinding: ViewOb2EndBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    private val bannerResIds = arrayListOf(
        R.drawable.ic_ob2_end_banner1,
        R.drawable.ic_ob2_end_banner2,
        R.drawable.ic_ob2_end_banner3,
        R.drawable.ic_ob2_end_banner4
    )

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        initView()
    }

    fun initView() {
        val transformer = CompositePageTransformer()
        // Composite order matters: pages are scaled to 0.8 first, then spaced by a 4dp margin.
        transformer.addTransformer(ScaleInTransformer(0.8f))
        transformer.addTransformer(
            MarginPageTransformer(
                DimenUtil.dp(
                    4
                )
            )
        )
        // Side padding that centres a 345dp-wide page on screen; on a 1080px screen at 3x density,
        // (1080 - 1035) / 2 = 22px each side, so the neighbouring banners peek in.
        val sizePadding =
            (context.resources.displayMetrics.widthPixels - DimenUtil.dp(345)) / 2
        val indicator: BannerIndicator =
            mViewBinding.includeViewpager.bannerIndicator
        // Swiping is disabled, so the page only changes through autoplay every 3000ms with a 500ms
        // scroll; the callback keeps the indicator in step.
        mViewBinding.includeViewpager.viewPager2
            .setModels(bannerResIds)
            .setUserInputEnabled(false)
            .setOffscreenPageLimit(1)
            .setTransition(DefaultBannerTransition())
            .setPagePadding(sizePadding, 0, sizePadding, 0)
            .setPageTransformer(transformer)
            .setOrientation(0)
            .setAutoPlay(true)
            .setInfiniteLoop(true)
            .setAutoPlayInterval(3000)
            .setScrollDuration(500)
            .setOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    indicator.setCurrent(position)
                }
            })
            .start()
        indicator.setStyle(0)
        indicator.setIndicatorSize(DimenUtil.dp(3).toFloat(), DimenUtil.dp(3).toFloat())
        indicator.setIndicatorColor(
            ColorUtil.getColor(
                context,
                R.color.color_6AD120
            ), ColorUtil.getColor(context, R.color.color_E2E3E1)
        )
        // Indicator count must equal the number of banner models, or setCurrent would point past
        // the last dot.
        indicator.setCount(bannerResIds.size)
        // Once-click guard, so a double tap cannot launch the main screen and the payment screen
        // twice.
        mViewBinding.tvBottomBtn.throttleClick {
            if (viewModel.isDataReady) {
                clickGeneral(mViewBinding.tvBottomBtn.text.toString(), "方案生成页")
                // Main screen starts first so the payment screen, when shown, sits above it and
                // closing it lands on the main tab.
                launchIntent(
                    MainActivity.createIntent(
                        context,
                        isFinishOb = true
                    )
                )
                // Only users without basic VIP see the payment scheme; the login source 50001 is
                // recorded before the login state is set and the screen opens, and the same 50001
                // goes into the payment params.
                if (!UserSession.isBasicVip) {
                    LoginSourceRecorder.recordSource(50001)
                    LoginGate.setLoginState(
                        true, 1
                    )
                    launchIntent(
                        PaymentSchemeActivity.createIntent(
                            context, PaymentIntentParams(
                                50001,
                                fromType = 1
                            )
                        )
                    )
                }
                // Selection is saved and onboarding marked finished only on the data-ready path;
                // the other branch just opens payment.
                viewModel.saveUserSelect(1)
                OnBoardingActivity.setStepComplete(true)
            } else {
                viewModel.openPayment(context)
            }
            // Set on both branches, after either the main screen or the payment flow has been
            // started.
            viewModel.submitLoadingLiveData.value = true
        }
    }

    /**
     * 添加颜色
     */
    private fun highlightTitle() {
        val includeOb2EndViewpagerBinding = mViewBinding.includeViewpager
        val spannableString: SpannableStringBuilder = SpannableStringBuilder(
            includeOb2EndViewpagerBinding.tvVUserTitleEvaluate
                .text
        )
        // Colours characters 7 to 13 of the title (end index 14 is exclusive); a title shorter
        // than 14 characters makes setSpan throw.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.color_FF7152)
            ), 7, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        includeOb2EndViewpagerBinding.tvVUserTitleEvaluate.text = spannableString
    }

    override fun displayUI() {
        // Height label reads goalIndex and weight reads bodyTypeIndex; showBmiStatus below uses
        // the same two values, so label and BMI stay consistent.
        mViewBinding.tvHeightNum.text = "${viewModel.goalIndex}cm"
        mViewBinding.tvWeightNum.text = "${viewModel.bodyTypeIndex}kg"
        mViewBinding.tvAgeNum.text = "${viewModel.age}"
        mViewBinding.tvSportContent.text = if (viewModel.obStep == 0) "突破进阶" else "运动小白"
        // Equal current and target values fall into the "减重" branch.
        mViewBinding.tvTargetContent.text = if (viewModel.bodyTypeIndex < viewModel.targetWeight) "增肌" else "减重"
        mViewBinding.tvLevelContent.text = if (viewModel.hurtLevelIndex == 0) "初级练习者" else "中级练习者"
        mViewBinding.inPractice.tvTarget.text =
            if (viewModel.bodyTypeIndex < viewModel.targetWeight) "增肌" else "减重瘦身"
        mViewBinding.inPractice.tvIntensityNum.text = if (viewModel.hurtLevelIndex == 0) "初级" else "中级"
        // On tablets the result card gets a fixed 456x112dp instead of its layout size.
        if (CommonUtil.isTablet()) {
            val llResultInfoLayoutParams =
                mViewBinding.inPractice.root.layoutParams as ConstraintLayout.LayoutParams
            llResultInfoLayoutParams.width = DimenUtil.dp(456)
            llResultInfoLayoutParams.height = DimenUtil.dp(112)
            mViewBinding.inPractice.root.layoutParams = llResultInfoLayoutParams
        }
        showBmiStatus(viewModel.bodyTypeIndex)
        mViewBinding.ivOb2EndTop.setImageResource(if (viewModel.isNotFirstGender()) R.drawable.ic_ob2_end_top_woman else R.drawable.ic_ob2_end_top_man)
    }

    /**
     * The given pageInfo is ignored: a fixed page name is sent when data is ready, otherwise a
     * separate page-view id 500073.
     */
    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        if (viewModel.isDataReady) {
            super.pageViewGeneral("方案生成页", isShowSkip, attributionVersion)
        } else {
            PageViewEventBuilder.create(500073)
                .sendPageview()
        }
    }

    /**
     * 构建bmi
     */
    private fun showBmiStatus(currentWeightKg: Int) {
        // goalIndex is in centimetres and divided by 100 to metres with 2 decimals; e.g. 170cm and
        // 60kg gives 60 / 1.70² ≈ 20.8, which is in the normal band. Negative results are clamped
        // to 0.
        val bmi = CommonUtil.calculateBmi(
            CommonUtil.divide(viewModel.goalIndex, 100, 2),
            currentWeightKg.toFloat(), 1
        ).coerceAtLeast(0f)

        with(mViewBinding.includeBmi) {
            // 获取背景drawable
            val bgDrawable = tv_current_bmi.background

            // Bands: below 18.5 low, 18.5 up to but not including 22.0 normal, 22.0 and above
            // high.
            when {
                bmi < 18.5f -> {
                    tv_bmi_des.text = context.getString(R.string.your_BMI_low)
                    tv_bmi_des.setTextColor(
                        ColorUtil.getColor(
                            context,
                            R.color.color_3CADFF
                        )
                    )
                    iv_bmi_des_arrows.setImageResource(R.drawable.ic_ob2_arrows_low)
                    iv_bmi_des_arrows.visibility = View.VISIBLE
                    // 设置蓝色背景
                    if (bgDrawable is GradientDrawable) {
                        bgDrawable.setColor(
                            ColorUtil.getColor(
                                context,
                                R.color.color_3CADFF
                            )
                        )
                    }
                    iv_bmi_arrows.setImageResource(R.drawable.ic_ob2_arrows_blue)
                }

                bmi < 22.0f -> {
                    tv_bmi_des.setTextColor(
                        ColorUtil.getColor(
                            context,
                            R.color.color_6AD120
                        )
                    )
                    tv_bmi_des.text = context.getString(R.string.your_BMI_normal)
                    // INVISIBLE rather than GONE keeps the arrow's space so the text does not
                    // shift between bands.
                    iv_bmi_des_arrows.visibility = View.INVISIBLE
                    iv_bmi_arrows.setImageResource(R.drawable.ic_arrows_gren)
                    // 设置绿色背景
                    if (bgDrawable is GradientDrawable) {
                        bgDrawable.setColor(
                            ColorUtil.getColor(
                                context,
                                R.color.color_6AD120
                            )
                        )
                    }
                }

                else -> {
                    tv_bmi_des.setTextColor(
                        ColorUtil.getColor(
                            context,
                            R.color.color_F56141
                        )
                    )
                    tv_bmi_des.text = context.getString(R.string.your_BMI_high)
                    iv_bmi_des_arrows.setImageResource(R.drawable.ic_arrows_high)
                    iv_bmi_des_arrows.visibility = View.VISIBLE
                    iv_bmi_arrows.setImageResource(R.drawable.ic_arrows_red)
                    // 设置红色背景
                    if (bgDrawable is GradientDrawable) {
                        bgDrawable.setColor(
                            ColorUtil.getColor(
                                context,
                                R.color.color_F56141
                            )
                        )
                    }
                }
            }
        }

        updateBmiMarker(bmi)
        // Highlighting runs on every data setup and re-wraps the current title text each time.
        highlightTitle()
    }

    /**
     * 根据 BMI 值动态移动当前标记
     */
    private fun updateBmiMarker(bmi: Float) {
        // 先设置文字内容
        mViewBinding.includeBmi.tv_current_bmi.text = bmi.toString()

        // 计算渐变条的最大宽度（全宽减去两侧 ob_2_48 边距）
        val screenWidth = CommonUtil.screenWidth
        val marginLeftRight = context.resources.getDimension(R.dimen.ob_2_48) * 2
        val rangeMax = screenWidth - marginLeftRight

        // BMI 值映射到 0~1 比例，范围 6.7~36.7
        val percent = when {
            bmi <= 6.7f -> 0f
            bmi >= 36.7f -> 1f
            else -> CommonUtil.divide(bmi - 6.7f, 30.0f, 2)
        }

        // 计算当前标记按比例的偏移宽度
        val markerMarginLeft = rangeMax * percent

        // 设置当前标记的 marginLeft
        val params = mViewBinding.includeBmi.ll_current_bmi.layoutParams as ConstraintLayout.LayoutParams
        // Offset adds the bar's start position (ob_2_20 + ob_2_28) and subtracts half of ob_2_46,
        // so the marker's centre rather than its left edge lines up with the value.
        params.setMargins(
            (
                markerMarginLeft + (context.resources.getDimension(R.dimen.ob_2_20) + context.resources.getDimension(
                    R.dimen.ob_2_28
                ) - context.resources.getDimension(
                    R.dimen.ob_2_46
                ) / 2)
            ).roundToInt(),
            params.topMargin,
            params.marginEnd,
            params.bottomMargin
        )
        mViewBinding.includeBmi.ll_current_bmi.layoutParams = params
    }
}
