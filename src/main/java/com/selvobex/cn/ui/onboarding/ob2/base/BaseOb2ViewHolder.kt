/*
 * Shared base for the onboarding page holders. bindData fills the title and subtitle from resource
 * ids, hiding each one whose id is 0. It also wires the next button to submitSelectedNames and
 * recolours that button from isNextEnabled. Subclasses signal progress through the view model:
 * handleClickThrottle and markFinished set loadingLiveData4 to true, and nextStep can set
 * pageProgress instead. clickGeneral and pageViewGeneral build the click and page-view tracking
 * events from the current page. The pager drives the lifecycle hooks, with onSelected calling
 * displayUI and then onPageShow.
 */
package com.selvobex.cn.ui.onboarding.ob2.base

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.rendalor.ui.widget.AttributeTextView
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.setting.DialogActivity
import com.selvobex.cn.ui.setting.SettingsChecker
import component.selvobex.droidassist.MethodTransform
import extensions.getColorCompat
import extensions.throttleClick
import logging.ErrorLogger
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import tracking.Tracker

open class BaseOb2ViewHolder<T : ViewBinding>(
    val mBinding: T, var mEntity: OnboardingPage, val mViewModel: Ob2ViewModel,
) : BasicViewHolder<OnboardingPage>(mBinding) {

    // The page holders read the view model under this name.
    val viewModel: Ob2ViewModel get() = mViewModel

    open fun onReset() {}

    /**
     * Colours the last `backward` characters of the title. Example: for the title "Hello world"
     * (11 characters) with the defaults, the span runs from 7 to 11 and covers "orld". If
     * `backward` exceeds the text length, or `end` falls before the start, setSpan throws; the
     * exception is caught and logged, and the title stays unchanged.
     */
    open fun setTitleColor(backward: Int = 4, end: Int = -1) {
        try {
            tvTitle?.apply {
                val spannableString = SpannableStringBuilder(this.text)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this.context,
                            R.color.color_6AD120
                        )
                    ),
                    this.text.length.minus(backward),
                    if (end < 0) this.text.length else end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.text = spannableString
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The views are looked up by id and are nullable, since a page layout may not contain them.
     * Every use goes through a null-safe call.
     */
    val tvTitle: TextView? = mBinding.root.findViewById(R.id.tv_title)
    val tvSubtitle: TextView? = mBinding.root.findViewById(R.id.tv_subtitle)
    val clContent: ConstraintLayout? = mBinding.root.findViewById(R.id.cl_ob2_content)
    val tvNextStep: AttributeTextView? = mBinding.root.findViewById(R.id.tv_next_step)
    val clTurnPage: ConstraintLayout? = mBinding.root.findViewById(R.id.cl_turn_page)

    /**
     * bindData replaces mEntity on each bind, and the click listener is re-registered every time.
     * updateNextStyle runs last so that the button reflects the newly bound page.
     */
    override fun bindData(t: OnboardingPage, position: Int) {
        mEntity = t
        if (mEntity.titleRes != 0) {
            tvTitle?.apply {
                visibility = View.VISIBLE
                tvTitle.text = this@BaseOb2ViewHolder.context.getString(mEntity.titleRes)
            }
        } else {
            tvTitle?.apply {
                visibility = View.GONE
            }
        }
        if (mEntity.subTitleRes != 0) {
            tvSubtitle?.apply {
                visibility = View.VISIBLE
                tvSubtitle.text = this@BaseOb2ViewHolder.context.getString(mEntity.subTitleRes)
            }
        } else {
            tvSubtitle?.apply {
                visibility = View.GONE
            }
        }
        tvNextStep?.throttleClick {
            submitSelectedNames()
        }
        updateNextStyle()
    }

    private var lastClickTime = 0L

    open fun isNextEnabled() = false

    /**
     * The view grows once from 1.0 to 1.1 over 3 seconds. There is no reverse step, so the view
     * stays at 1.1 after the animation ends.
     */
    fun playScaleAnimation(view: View) {
        try {
            val scaleUpDown = ObjectAnimator.ofPropertyValuesHolder(
                view, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.1f)
            ).apply {
                duration = 3000
            }
            scaleUpDown.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 统计部分
     */
    open fun clickGeneral(
        sourceUrl: String,
        pageInfo: String? = null,
        attributionVersion: String = ""
    ) {
        // The title is resolved lazily, so it is only looked up when pageInfo is null. Line breaks
        // are stripped from it.
        val titleStr by lazy {
            if (mEntity.titleRes == 0) "" else resources2.getString(mEntity.titleRes)
                .replace("\n", "") }
        OnBoardingClickEvent.create()
            .setPageInfo(pageInfo ?: titleStr)
            .setClickSourceUrl(sourceUrl)
            .setObVersion("ob2")
            .setObId(mEntity.obId)
            .setObProcess(Tracker.resolveObType(mViewModel, OnBoardingActivity.getObSource()))
            .setEnglishKey(mEntity.originKey)
            .sendOnboardClick(getCurrentStep())
    }

    /**
     * 点击事件
     */
    open fun handleClickThrottle() {
        // Clicks within 1.5 seconds of the last accepted one are ignored. Example: accepted clicks
        // at 1000 ms and 2600 ms, while one at 2000 ms is dropped. lastClickTime starts at 0, so
        // the first click always passes. The timestamp is updated even when next is disabled.
        if (System.currentTimeMillis() - lastClickTime < 1500) {
            return
        } else {
            if (isNextEnabled()) {
                mViewModel.loadingLiveData4.value = true
            }
            lastClickTime = System.currentTimeMillis()
        }
    }

    /**
     * All three checks run before the condition is tested. The dialog opens only when it is not
     * already showing, privacy has been accepted, the config flag is on, and the signature check
     * or the app check reports a problem. Any exception is printed and otherwise ignored.
     */
    open fun showSecurityDialogIfNeeded() {
        try {
            val hasForbiddenApp = SettingsChecker.hasForbiddenApp(context)
            val isPrivacyAccepted = MethodTransform.agreePrivacyPolicy()
            val isTampered = DialogActivity.isSignatureIllegal(context)
            if (!DialogActivity.isShown() && isPrivacyAccepted && (isTampered || hasForbiddenApp) &&
                Config.isAntiDecryptionEnabled()
            ) {
                launchIntent(DialogActivity.createIntent(context))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun getDisplayItems(): List<OnboardingItem> {
        // Shows manItems while isNotFirstGender() is false and that list is not empty; otherwise
        // it shows the regular items.
        return if (!mViewModel.isNotFirstGender() && mEntity.manItems.isNotEmpty()) mEntity.manItems
        else mEntity.items
    }

    fun isCurrentEntity(): Boolean {
        // The size check guards the index. The code assumes that the element at currentIndex is an
        // OnboardingPage, and it matches that page to this holder by key.
        return mViewModel.currentIndex < mViewModel.basicItems.size &&
                (mViewModel.basicItems[mViewModel.currentIndex] as OnboardingPage).key == mEntity.key
    }

    /**
     * A step count of 0 is reported as null.
     */
    fun getCurrentStep() = mViewModel.stepCount.let { if (it == 0) null else it }

    open fun nextStep(
        onlyClickGeneral: Boolean = false,
        pageInfo: String? = null,
        clickUrl: String? = null,
        changeOb: Int = 0,
        attributionVersion: String = ""
    ) {
        // Without a clickUrl, the first selected item's title is used, or an empty string when
        // nothing is selected.
        clickGeneral(
            clickUrl ?: if (mEntity.selectItems.isNotEmpty())
                mEntity.selectItems.first().title else "", pageInfo, attributionVersion
        )
        // With onlyClickGeneral, only the click is tracked. Otherwise, a non-zero changeOb sets
        // pageProgress in place of marking the page finished.
        if (!onlyClickGeneral) {
            if (changeOb != 0) {
                mViewModel.pageProgress.value = changeOb
            } else {
                markFinished()
            }
        }
    }

    /**
     * Joins the selected titles with commas, falling back to an item's value when its title is
     * empty, with no trailing comma. Example: "A" and an untitled item with value "b" give "A,b".
     * The click is tracked before the throttle check, so throttled clicks are still reported.
     */
    fun submitSelectedNames() {
        var names = ""
        mEntity.selectItems.forEachIndexed { index, item ->
            names += item.title.ifEmpty { item.value }
            if (index != mEntity.selectItems.size - 1) {
                names += ","
            }
        }
        clickGeneral(names)
        handleClickThrottle()
    }

    /**
     * 进入下一流程
     */
    open fun markFinished() {
        mViewModel.loadingLiveData4.value = true
    }

    open fun pageViewGeneral(
        pageInfo: String? = null,
        isShowSkip: Boolean = false,
        attributionVersion: String = ""
    ) {
        // The tag report runs first, so it happens even when the method returns early below.
        Tracker.reportObTag3(mViewModel, OnBoardingActivity.getObSource())
        if (pageInfo == null && mEntity.titleRes == 0) return
        // When pageInfo is given but titleRes is 0, getString throws. The exception is caught, and
        // the empty string is used.
        val titleStr = try {
            resources2.getString(mEntity.titleRes).replace("\n", "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        if (attributionVersion.isEmpty()) mEntity.attributionVersion.length
        PageViewEventBuilder.create()
            .setPageInfo(pageInfo ?: titleStr)
            .setObVersion("ob2")
            .setObId(mEntity.obId)
            .setObProcess(Tracker.resolveObType(mViewModel, OnBoardingActivity.getObSource()))
            .setEnglishKey(mEntity.originKey)
            .apply {
                // When the skip control is visible, the skip label is added as an extra to the
                // page info.
                if (isShowSkip)
                    this.setPageInfoExtra("跳过")
            }
            .sendOnboardPageview(getCurrentStep(), "")
    }

    /**
     * Only a GradientDrawable background is recoloured: dark when next is enabled, grey when not.
     * Any other background is left as it is.
     */
    open fun updateNextStyle() {
        tvNextStep?.let {
            val backgroundDrawable = tvNextStep.background
            if (backgroundDrawable !is GradientDrawable)
                return
            val gradientDrawable: GradientDrawable = backgroundDrawable
            gradientDrawable.setColor(
                it.context.getColorCompat(
                    if (isNextEnabled())
                        R.color.color_333333 else R.color.color_969695
                )
            )
        }
    }

    val entity: OnboardingPage get() = mEntity

    open fun displayUI() {}

    open fun onPageShow() {}

    open fun hasBottomButton() = false

    open fun isCustomPage() = false

    open fun isAnimation() = false

    open fun isVideoPage() = false

    open fun isOptionPage() = false

    /** The pager calls this when the page is selected. */
    open fun onSelected() {
        displayUI()
        onPageShow()
    }

    /** Called after the top bar is updated; the page view is reported with the skip state. */
    open fun updateSkipState(isSkipVisible: Boolean) = pageViewGeneral(isShowSkip = isSkipVisible)
}
