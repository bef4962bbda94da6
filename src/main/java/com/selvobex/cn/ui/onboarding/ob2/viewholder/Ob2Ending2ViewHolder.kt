package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.annotation.SuppressLint
import banner.DefaultBannerTransition
import logging.ErrorLogger
import extensions.ColorUtil
import extensions.DimenUtil
import extensions.throttleClick
import tracking.PageViewEventBuilder
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ViewOb2End2Binding
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.widget.ScaleInTransformer
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import component.dancefitme.banner.lib_viewpager2.MVPager2
import java.io.File
import kotlin.math.roundToInt

class Ob2Ending2ViewHolder(mViewBinding: ViewOb2End2Binding, viewModel: Ob2ViewModel, entity: OnboardingPage) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    var videoFile: File? = null
    val binding: ViewOb2End2Binding = mViewBinding
    val bannerImages: ArrayList<Int> = arrayListOf(R.drawable.ic_ob2_end_banner1, R.drawable.ic_ob2_end_banner2, R.drawable.ic_ob2_end_banner3, R.drawable.ic_ob2_end_banner4)

    override fun bindData(t: OnboardingPage, position: Int) {
        // The banner is rebuilt on each bind rather than once in initData.
        super.bindData(t, position)
        initBanner()
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    override fun displayUI() {
        binding.apply {
            //今日运动
            val currentLevel = if (viewModel.obStep == 0) {
                "突破进阶"
            } else "运动小白"
            tvSportContent.text = currentLevel
            // Same comparison as setupVideo and tvTarget below: a body type below the target means
            // muscle gain, equal or above means weight loss; all three must stay in step.
            val targetLevel = if (viewModel.bodyTypeIndex < viewModel.targetWeight) "增肌" else "减重"
            tvTargetContent.text = targetLevel

            val typeLevel = if (viewModel.hurtLevelIndex == 0) "初级练习者" else "中级练习者"
            tvLevelContent.text = typeLevel

            if (CommonUtil.isTablet) {
                val cl = practice.root.layoutParams as ConstraintLayout.LayoutParams
                cl.width = DimenUtil.dp(456)
                cl.height = DimenUtil.dp(112)
                practice.root.layoutParams = cl
            }
            practice.tvTarget.text = if (viewModel.bodyTypeIndex >= viewModel.targetWeight) "减重瘦身" else "增肌"
            practice.tvIntensityNum.text = if (viewModel.hurtLevelIndex == 0) "初级" else "中级"

            practice.viewPracticeTag.visibility = View.VISIBLE
            //TOP
            top.apply {
                ivTopPhoto.setImageResource(if (viewModel.isNotFirstGender()) R.drawable.ic_woman_end_ob2 else R.drawable.ic_man_end_ob2)
                tvPredictTime.text = viewModel.monthDay21
                tvReachKg.text = "${viewModel.targetWeight}kg"
                val reachTarget = context.getString(R.string.ob2_reach_target_hint)
                val spannable = SpannableString(reachTarget)
                try {
                    // If the string resource lacks "86%", indexOf returns -1 and setSpan throws;
                    // the catch logs it and the text is shown without the color.
                    val index = spannable.indexOf("86%")
                    val color = ContextCompat.getColor(context, R.color.color_FF8B3E)
                    spannable.setSpan(ForegroundColorSpan(color), index, index + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
                tvReachTarget.text = spannable
            }
            /*bmi测量*/
            updateBmi(viewModel.bodyTypeIndex)
            setupVideo()
        }
    }

    private fun updateBmiMarker(currentBmi: Float) {
        binding.bmi.apply {
            tv_current_bmi.text = "$currentBmi"
            val screenWidth = CommonUtil.getScreenWidth()
            // Usable width excludes the 48-unit margin on both sides of the bar, so it is twice
            // the dimension.
            val margin = context.resources.getDimension(R.dimen.ob_2_48) * 2
            val usableWidth = screenWidth - margin
            val minBmi = 6.7f
            val maxBmi = 36.7f
            val totalRange = 30f
            // Values outside 6.7..36.7 are clamped to the scale ends so the marker never leaves
            // the bar; totalRange equals maxBmi - minBmi and must change with them.
            val percentage = if (currentBmi <= minBmi) {
                0f
            } else if (currentBmi >= maxBmi) {
                1f
            } else {
                // Linear position on the scale: BMI 21.7 gives (21.7 - 6.7) / 30 = 0.5, so the
                // marker sits halfway across the usable width.
                CommonUtil.divide(currentBmi - minBmi, totalRange, 2)
            }
            val translateX = usableWidth * percentage
            val baseMargin = context.resources.getDimension(R.dimen.ob_2_20)
            val baseItem2 = context.resources.getDimension(R.dimen.ob_2_28)
            val uni = context.resources.getDimension(R.dimen.ob_2_46) / 2
            // Offset shifts the marker by the bar's start inset and subtracts half of the 46-unit
            // marker width, so the marker's center, not its left edge, lands on the value.
            val margins = translateX + (baseMargin + baseItem2 - uni)
            val params = ll_current_bmi.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(margins.roundToInt(), params.topMargin, params.marginEnd, params.bottomMargin)
            ll_current_bmi.layoutParams = params
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateBmi(weight: Int) {
        // 身高（厘米）换算为米后与体重（千克）计算 BMI
        val weightF = CommonUtil.divide(viewModel.goalIndex, 100, 2)
        // Negative results are clamped to 0, which then falls into the low-BMI branch.
        val bmi = CommonUtil.calculateBmi(weightF, weight, 1).coerceAtLeast(0f)
        binding.bmi.apply {

            // The background drawable is tinted in place; the color is set only when it is a
            // GradientDrawable, so other backgrounds keep their color.
            val d = tv_current_bmi.background
            // Bands are checked in order: below 18.5 is low, 18.5 up to below 22 is normal, 22 and
            // above is high.
            when {
                bmi < 18.5f -> {
                    tv_bmi_des.text = context.getString(R.string.your_BMI_low)
                    tv_bmi_des.setTextColor(ColorUtil.getColor(context, R.color.color_3CADFF))
                    iv_bmi_des_arrows.setImageResource(R.drawable.ic_ob2_arrows_low)
                    iv_bmi_des_arrows.visibility = View.VISIBLE
                    if (d is GradientDrawable) {
                        d.setColor(ColorUtil.getColor(context, R.color.color_3CADFF))
                    }
                    iv_bmi_arrows.setImageResource(R.drawable.ic_ob2_arrows_blue)
                }
                bmi < 22f -> {
                    tv_bmi_des.setTextColor(ColorUtil.getColor(context, R.color.color_6AD120))
                    tv_bmi_des.text = context.getString(R.string.your_BMI_normal)
                    // INVISIBLE rather than GONE keeps the arrow's space so the description text
                    // does not shift between bands.
                    iv_bmi_des_arrows.visibility = View.INVISIBLE
                    iv_bmi_arrows.setImageResource(R.drawable.ic_arrows_gren)
                    if (d is GradientDrawable) {
                        d.setColor(ColorUtil.getColor(context, R.color.color_6AD120))
                    }
                }
                else -> {
                    tv_bmi_des.setTextColor(ColorUtil.getColor(context, R.color.color_F56141))
                    tv_bmi_des.text = context.getString(R.string.your_BMI_high)
                    iv_bmi_des_arrows.setImageResource(R.drawable.ic_arrows_high)
                    iv_bmi_des_arrows.visibility = View.VISIBLE
                    iv_bmi_arrows.setImageResource(R.drawable.ic_arrows_red)
                    if (d is GradientDrawable) {
                        d.setColor(ColorUtil.getColor(context, R.color.color_F56141))
                    }
                }
            }
            updateBmiMarker(bmi)
            highlightTarget()
        }
    }

    fun highlightTarget() {
        binding.viewpager.apply {
            val spannable = SpannableStringBuilder(tvVUserTitleEvaluate.text)
            // Colors characters 7 until 14 of the current title text; a shorter title makes
            // setSpan throw, which is not caught here.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF7152)),
                7, 14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvVUserTitleEvaluate.text = spannable
        }
    }

    fun setupVideo() {
        val appDir = VideoFileUtil.getAppDir(context, "video")
        // 体型-目标 （小于 ，增肌，大于等于，减重）
        videoFile = if (viewModel.bodyTypeIndex < viewModel.targetWeight) {
            File(appDir, "video_ob2_end_weight_up.mov")
        } else {
            File(appDir, "video_ob2_end_weight_low.mov")
        }
        binding.top.tencentPlayer.apply {
            val cl = layoutParams as ConstraintLayout.LayoutParams
            cl.width = if (CommonUtil.isTablet) DimenUtil.dp(525) else CommonUtil.getScreenWidth()
            cl.height = if (CommonUtil.isTablet) DimenUtil.dp(330) else (
                CommonUtil.divide(236, 375, 2) * CommonUtil.getScreenWidth()).roundToInt()
            layoutParams = cl
            this.setRenderMode(1)
            this.setMute(true)
            videoFile?.let { startPlayback(it.absolutePath, 0L) }
        }
    }

    fun initBanner() {
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(ScaleInTransformer(0.8f))
        compositePageTransformer.addTransformer(MarginPageTransformer(DimenUtil.dp(4)))
        val screenWidth = context.resources.displayMetrics.widthPixels
        val bannerWidth = DimenUtil.dp(345)
        // Equal side padding centers a 345 dp page, leaving the neighbouring pages partly visible
        // for the scale transformer.
        val padding = (screenWidth - bannerWidth) / 2
        binding.viewpager.apply {
            viewPager2.setModels(bannerImages)
                .setIndicatorShow(false)
                .setOrientation(RecyclerView.VERTICAL)
                .setTransition(DefaultBannerTransition())
                .setPagePadding(padding, 0, padding, 0)
                .setPageTransformer(compositePageTransformer)
                .setPageMargin(0)
                .setLoop(true) //设置是否支持无线循环滚动
                .setAutoPlay(true) //设置是否支持自动轮播
                .setPageInterval(3000L) //设置自动轮播的间隔
                .setScrollDuration(500) //设置切换动画的时长
                .setOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        bannerIndicator.setCurrent(position)
                    }
                })
                .start()
            bannerIndicator.setStyle(0) //设置指示器样式
            bannerIndicator.setIndicatorSize(DimenUtil.dp(3).toFloat(), DimenUtil.dp(3).toFloat()) //设置指示器尺寸
            bannerIndicator.setIndicatorColor(ColorUtil.getColor(context, R.color.color_6AD120),
                ColorUtil.getColor(context, R.color.color_E2E3E1)) //设置指示器颜色
            // The indicator count must match bannerImages so positions from onPageSelected stay in
            // range.
            bannerIndicator.setCount(bannerImages.size)
        }
        //点击事件
        binding.tvBottomBtn.throttleClick {
            // When data is ready, the main screen is launched first and the payment screen on top
            // of it for non-VIP users, so closing payment returns to the main screen.
            if (viewModel.isDataReady) {
                clickGeneral(it.text.toString(), "方案生成页")
                val intent = MainActivity.createIntent(context, isFinishOb = true)
                launchIntent(intent)
                if (!UserSession.isBasicVip) {
                    // Source 50001 is used for both the login source record and the payment params
                    // and should stay the same in both.
                    LoginSourceRecorder.recordSource(50001)
                    LoginGate.setLoginState(true, 1)
                    val data = PaymentIntentParams(50001, fromType = 1)
                    val payIntent = PaymentSchemeActivity.createIntent(context, data)
                    launchIntent(payIntent)
                }
                viewModel.saveUserSelect(userSelectStage = 2)
                OnBoardingActivity.setInOnBoarding(true)
            } else {
                viewModel.openPayment(context)
            }
            // The loading flag is raised on every click, on both branches.
            viewModel.submitLoadingLiveData.value = true

        }
    }

    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        // The page view depends on the same readiness flag as the button, so the reported page
        // matches what the click will do.
        if (viewModel.isDataReady) {
            super.pageViewGeneral("方案生成页", isShowSkip, attributionVersion)
        } else {
            PageViewEventBuilder.create(500073).sendPageview()
        }

    }

}
