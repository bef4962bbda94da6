/*
 * Drives an onboarding loading page that fills three progress bars one after another while a
 * non-looping image banner moves to the matching page. displayUI binds the titles and summary
 * lines from the view model, sets up the banner, then requests a session. The progress chain
 * starts 500 ms after binding, each bar's completion callback schedules the next bar 500 ms later,
 * and the last bar sets loadingLiveData4 to true. The entity key picks the strings, the image list
 * and whether a session is created, and key 154 blanks every summary line.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import banner.DefaultBannerTransition
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2LoadingPayment4Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.widget.ScaleInTransformer
import extensions.DimenUtil
import kotlin.math.abs

/**
 * Reads its inputs from the shared Ob2ViewModel, and the last progress step writes back to it.
 */
class Ob2LoadingPayment4ViewHolder(
    private val mViewBinding: ViewOb2LoadingPayment4Binding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    private val paymentImages = arrayListOf(
        R.drawable.ic_ob2_loading_payment1,
        R.drawable.ic_ob2_loading_payment2,
        R.drawable.ic_ob2_loading_payment3
    )
    private val happyImages = arrayListOf(
        R.drawable.ic_ob2_loading_study_happy1,
        R.drawable.ic_ob2_loading_study_happy2,
        R.drawable.ic_ob2_loading_study_happy3
    )
    private val paymentValueImages = arrayListOf(
        R.drawable.ic_ob2_loading_payment_value1,
        R.drawable.ic_ob2_loading_payment_value2
    )

    @SuppressLint("SetTextI18n")
    private fun bindContent() {
        mViewBinding.progressBarBody.getTvProgressTitle().text =
            if (entity.key == 154) context.getString(R.string.update_dance_level)
            else context.getString(R.string.body_info)
        mViewBinding.progressBarSport.getTvProgressTitle().text =
            if (entity.key == 154) context.getString(R.string.update_exercise_target)
            else context.getString(R.string.sport_target)
        mViewBinding.progressBarDance.getTvProgressTitle().text =
            if (entity.key == 154) context.getString(R.string.update_exercise_preference)
            else context.getString(R.string.dance_preference)

        // The values are placed into the template as they stand, with no unit conversion.
        val body = if (entity.key == 154) "" else
            "${viewModel.age}岁  ${viewModel.goalIndex}cm  ${viewModel.bodyTypeIndex}kg"
        mViewBinding.progressBarBody.setContent(body)

        // The difference is unsigned, with the direction carried by dir: bodyTypeIndex 70 and
        // targetWeight 60 give diff 10 and the second label, and equal values also take the second
        // label, with diff 0.
        val diff = abs(viewModel.bodyTypeIndex - viewModel.targetWeight)
        val dir = if (viewModel.bodyTypeIndex < viewModel.targetWeight) "增肌" else "减重"
        val wishText = if (entity.key == 154) "" else viewModel.uploadEntity.powerTypeStr + " $dir${diff}kg"
        mViewBinding.progressBarSport.setContent(wishText)

        val dl = viewModel.getPracticeLevelLabel()
        // With an empty level label and an empty danceCateStr, only the fallback text remains; a
        // non-empty label is followed by a space before the category.
        val planLine = if (entity.key == 154) "" else {
            (if (dl.isNotEmpty()) "$dl " else "") +
                (if (!TextUtils.isEmpty(viewModel.uploadEntity.danceCateStr)) viewModel.uploadEntity.danceCateStr else "全部舞种")
        }
        mViewBinding.progressBarDance.setContent(planLine)

        // Other keys keep the title from the layout.
        if (entity.key == 154) {
            mViewBinding.tvPeopleTitle.text = "正在为你升级专属方案"
        } else if (entity.key == 168) {
            mViewBinding.tvPeopleTitle.text = "正在为你更新专属方案"
        }

        // Waits 500 ms before the first bar starts, which leaves time for the text and banner
        // setup to show.
        mViewBinding.root.postDelayed({ startProgressSequence() }, 500)
    }

    // Runs the three progress bars one after another, paging the banner along with them.
    private fun startProgressSequence() {
        mViewBinding.progressBarBody.playProgressAnimation(4500) {
            mViewBinding.root.postDelayed({ runStep2() }, 500)
        }
        mViewBinding.viewPager.setCurrentItem(0)
    }

    private fun runStep2() {
        mViewBinding.progressBarSport.playProgressAnimation(4500) {
            mViewBinding.root.postDelayed({ runStep3() }, 500)
        }
        if (entity.key != 154) {
            // Moves the banner together with the start of bar two.
            mViewBinding.viewPager.setCurrentItem(1)
        } else {
            // For key 154, the banner waits 2250 ms, half of the bar's 4500 ms run, before it
            // moves.
            mViewBinding.root.postDelayed({ mViewBinding.viewPager.setCurrentItem(1) }, 2250)
        }
    }

    private fun runStep3() {
        mViewBinding.progressBarDance.playProgressAnimation(4500) {
            // Completion is signalled only after the third bar ends, so observers never see it
            // while any bar is still filling.
            viewModel.loadingLiveData4.value = true
        }
        mViewBinding.viewPager.setCurrentItem(2)
    }

    private fun setupPager() {
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(ScaleInTransformer(0.8f))
        compositePageTransformer.addTransformer(MarginPageTransformer(DimenUtil.dp(6)))
        val screenWidth = context.resources.displayMetrics.widthPixels
        val itemWidth = DimenUtil.dp(320)
        // Centres a 320 dp page with equal side padding: a 1080 px screen and a 960 px item give
        // 60 px on each side.
        val padding = (screenWidth - itemWidth) / 2

        val imagePaths =
            if (entity.key == 145 || entity.key == 168) {
                // For keys 145 and 168, sportStateIndex 3 or 5 selects the happy images; other
                // values fall back to the payment images.
                if (viewModel.sportStateIndex == 3 || viewModel.sportStateIndex == 5) happyImages
                else paymentImages
            } else if (entity.key == 154) {
                paymentValueImages
            } else {
                paymentImages
            }

        mViewBinding.viewPager.setModels(imagePaths)
            .setAutoPlay(false)
            .setOffscreenPageLimit(1)
            .setTransition(DefaultBannerTransition())
            .setPagePadding(padding, 0, padding, 0)
            .setPageTransformer(compositePageTransformer)
            .setOrientation(0)
            .setUserInputEnabled(true)
            .setLoop(false)
            .setIndicatorShow(false)
            .start()
    }

    fun loadData() {
        // Key 154 never creates a session here.
        if (entity.key != 154) {
            viewModel.createObSession()
        }
    }

    /**
     * Binding runs first so its delayed start is queued before the banner is configured; the
     * session request follows last.
     */
    override fun displayUI() {
        bindContent()
        setupPager()
        loadData()
    }
}
