/*
 * Runs one onboarding page where the user picks their current weight on a horizontal ruler and
 * sees a BMI verdict for it. Scrolling the ruler stores the weight as the page's single selected
 * item and redraws one of two BMI layouts, chosen by page key (103 and 163 use the second). Each
 * layout computes BMI from the height in viewModel.goalIndex, colours and labels it against the
 * 18.5 and 22 cut-offs, then slides an indicator along a bar. Next stays disabled until the ruler
 * is first touched; on Next the weight, a target weight, the BMI and the hint text go into the
 * view model and pageProgress is set by category and BMI. bindData must run before the vibrator
 * exists.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2CurrentWeightBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.widget.BmiFragment
import com.selvobex.cn.util.CommonUtil
import extensions.toIntSafely
import extensions.throttleClick
import extensions.getColorCompat
import kotlin.math.roundToInt
import tracking.Tracker

class Ob2CurrentWeightViewHolder(
    private val activity: BasicActivity,
    mViewBinding: ViewOb2CurrentWeightBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    /**
     * Kept with its concrete binding type so the typed views can be reached, since the base class
     * holds it only as a generic ViewBinding.
     */
    private val binding = mViewBinding
    private val entity2 = entity
    /**
     * Null until setupViews runs; onUserTouch calls it with a safe call, so touches before binding
     * simply do not vibrate.
     */
    private var vibrator: Vibrator? = null
    /**
     * Time of the last haptic pulse, used to allow at most one pulse per 120 ms.
     */
    private var lastVibrateTime = 0L
    /**
     * Last BMI computed by either display method, clamped at 0; read on Next for tracking and
     * stored as viewModel.scaleFactor.
     */
    private var currentBmi = 0f
    /**
     * Time of the last Next tap that was handled; taps within 1000 ms of it are ignored.
     */
    private var lastNextClickTime: Long = 0
    /**
     * True until the user first touches the ruler; isNextEnabled returns its negation, so Next is
     * blocked until then.
     */
    private var firstTouchPending = true

    companion object {

        /**
         * Ignores scrolls while this holder's page is not the current one. Otherwise it replaces
         * the selection with one item holding the weight as text, which handleClickThrottle later
         * reads back through first().
         */
        fun onWeightScrolled(context: Ob2CurrentWeightViewHolder, i: Int) {
            if (context.isCurrentEntity()) {
                context.mEntity.selectItems.clear()
                context.mEntity.selectItems.add(OnboardingItem(value = i.toString()))

                // The same key test picks the layout in updateIndicator, handleClickThrottle and
                // displayUI, so they must change together.
                if (context.mEntity.key == 103 || context.mEntity.key == 163) {
                    context.displayWeightUI2(i)
                } else {
                    context.displayWeightUI1(i)
                }
            }
        }

        /**
         * The first touch flips firstTouchPending and restyles Next. Pulses are throttled: touches
         * at 0, 100 and 130 ms vibrate at 0 and 130, because 100 is not more than 120 ms after the
         * last pulse.
         */
        fun onUserTouch(context: Ob2CurrentWeightViewHolder, event: MotionEvent) {
            if (context.firstTouchPending) {
                context.firstTouchPending = false
                context.updateNextStyle()
            }
            if (System.currentTimeMillis() - context.lastVibrateTime > 120) {
                context.vibrator?.vibrate(20L)
                context.lastVibrateTime = System.currentTimeMillis()
            }
        }

        /**
         * Moves the ruler back to the weight saved in viewModel.bodyTypeIndex.
         */
        fun restoreScale(context: Ob2CurrentWeightViewHolder) {
            context.binding.horRuler.setCurScaleToScale(context.viewModel.bodyTypeIndex)
        }

    }

    fun getActivity(): BasicActivity {
        return activity
    }

    private fun setupViews() {
        binding.horRuler.setScreenWidth(CommonUtil.getScreenWidth())
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Shows the first BMI block and the standalone BMI label, hides the question link, moves the
     * weight number and indicator to fixed dimensions, then classifies the BMI.
     */
    fun displayWeightUI1(i: Int) {
        binding.includeBmi1.root.visibility = View.VISIBLE
        binding.includeBmi2.root.visibility = View.GONE
        binding.tvCurrentBmi.visibility = View.VISIBLE
        binding.ivQuestion.visibility = View.GONE
        binding.tvQuestion.visibility = View.GONE

        // 调整“切换体重”的位置
        var params =
            binding.tvCurrentWeightNum.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = context.resources.getDimension(R.dimen.ob_2_112).toInt()
        binding.tvCurrentWeightNum.layoutParams = params
        // 调整bmi 指示器的位置
        val params2 =
            binding.llCurrentBmi.layoutParams as ConstraintLayout.LayoutParams
        params2.topToTop = binding.includeBmi1.root.id
        params2.topMargin =
            context.resources.getDimension(R.dimen.current_weight_bar_40).toInt()
        params2.height = context.resources.getDimension(R.dimen.ob_2_30).toInt()
        binding.llCurrentBmi.layoutParams = params2
        // 调整指示箭头的位置
        val params3 =
            binding.ivBmiArrows.layoutParams as LinearLayout.LayoutParams
        params3.height = context.resources.getDimension(R.dimen.ob_2_6).toInt()
        binding.ivBmiArrows.layoutParams = params3

        // Height in metres, goalIndex divided by 100 to two decimals, e.g. 170 becomes 1.70; the
        // BMI is clamped so a negative result becomes 0.
        val height = CommonUtil.divide(viewModel.goalIndex, 100, 2)
        currentBmi = CommonUtil.calculateBmi(height, i, 1).coerceAtLeast(0f)

        binding.includeBmi1.apply {
            binding.tvCurrentWeightNum.text = "${i}"
            // The label background is recoloured only when it is a GradientDrawable; any other
            // background keeps its colour.
            val drawable: Drawable = binding.tvCurrentBmi.background
            // Bands: below 18.5 is low (blue), 18.5 up to and including 22 is normal (green),
            // above 22 is high (red). Key 75 takes the alternate hint strings.
            if (currentBmi < 18.5f) {
                bmiDes.text = context.getString(R.string.your_BMI_low)
                bmiHint.text = context.getString(
                    if (mEntity.key == 75) R.string.your_BMI_hint_low2
                    else R.string.your_BMI_hint_low
                )
                bmiDes.setTextColor(context.getColorCompat(R.color.color_3CADFF))
                bmiDesArrows.setImageResource(R.drawable.ic_ob2_arrows_low)
                bmiDesArrows.visibility = View.VISIBLE
                if (drawable is GradientDrawable) {
                    drawable.setColor(context.getColorCompat(R.color.color_3CADFF))
                }
                binding.ivBmiArrows.setImageResource(R.drawable.ic_ob2_arrows_blue)
            } else if (currentBmi <= 22f) {
                bmiDes.setTextColor(context.getColorCompat(R.color.color_6AD120))
                bmiDes.text = context.getString(R.string.your_BMI_normal)
                bmiHint.text = context.getString(
                    if (mEntity.key == 75) R.string.your_BMI_hint_normal2
                    else R.string.your_BMI_hint_normal
                )
                bmiDesArrows.visibility = View.INVISIBLE
                binding.ivBmiArrows.setImageResource(R.drawable.ic_arrows_gren)
                if (drawable is GradientDrawable) {
                    drawable.setColor(context.getColorCompat(R.color.color_6AD120))
                }
            } else {
                // For the high band, key 75 wins over obCategory 2, which wins over the default
                // hint.
                val hintText = if (mEntity.key == 75) R.string.your_BMI_hint_high2
                    else if (mEntity.obCategory == 2) {
                        R.string.your_BMI_hint_high_2_body
                    } else R.string.your_BMI_hint_high
                bmiDes.setTextColor(context.getColorCompat(R.color.color_F56141))
                bmiDes.text = context.getString(R.string.your_BMI_high)
                bmiHint.text = context.getString(hintText)
                bmiDesArrows.setImageResource(R.drawable.ic_arrows_high)
                bmiDesArrows.visibility = View.VISIBLE
                binding.ivBmiArrows.setImageResource(R.drawable.ic_arrows_red)
                if (drawable is GradientDrawable) {
                    drawable.setColor(context.getColorCompat(R.color.color_F56141))
                }
            }
        }

        updateIndicator(currentBmi)
    }

    /**
     * Shows the second BMI block with the question icon and text, which open BmiFragment, and
     * hides the standalone BMI label.
     */
    fun displayWeightUI2(i: Int) {
        binding.includeBmi1.root.visibility = View.GONE
        binding.includeBmi2.root.visibility = View.VISIBLE
        binding.tvCurrentBmi.visibility = View.GONE
        binding.ivQuestion.visibility = View.VISIBLE
        binding.tvQuestion.visibility = View.VISIBLE

        // 调整“切换体重”的位置
        val params =
            binding.tvCurrentWeightNum.layoutParams as ConstraintLayout.LayoutParams
        // Screen height minus three fixed dimensions, but never less than ob_2_240, so short
        // screens keep a minimum gap; the result is also saved in viewModel.fitnessGoalIndex.
        params.topMargin = (CommonUtil.getScreenHeight() - context.resources.getDimension(R.dimen.ob_2_362)
            .toInt() - context.resources.getDimension(R.dimen.ob_2_135)
            .toInt() - context.resources.getDimension(R.dimen.ob_2_124).toInt())
            .coerceAtLeast(context.resources.getDimension(R.dimen.ob_2_240).toInt())
        viewModel.fitnessGoalIndex = params.topMargin
        binding.tvCurrentWeightNum.layoutParams = params
        // 调整bmi 指示器的位置
        val params2 =
            binding.llCurrentBmi.layoutParams as ConstraintLayout.LayoutParams
        params2.topToTop = binding.includeBmi2.root.id
        params2.topMargin = context.resources.getDimension(R.dimen.ob_2_123).toInt()
        params2.height = context.resources.getDimension(R.dimen.ob_2_11).toInt()
        binding.llCurrentBmi.layoutParams = params2
        // 调整指示箭头的位置
        val params3 =
            binding.ivBmiArrows.layoutParams as LinearLayout.LayoutParams
        params3.height = context.resources.getDimension(R.dimen.ob_2_11).toInt()
        binding.ivBmiArrows.layoutParams = params3

        // The dialog is shown only when the context is a FragmentActivity, tagged with the
        // fragment's class name; both listeners are set again on every call.
        val clickListener = {
            if (context is FragmentActivity) {
                BmiFragment.newInstance()
                    .show(getActivity().supportFragmentManager, BmiFragment::class.java.name)
            }
        }
        binding.tvQuestion.throttleClick { clickListener() }
        binding.ivQuestion.throttleClick { clickListener() }

        val height = CommonUtil.divide(viewModel.goalIndex, 100, 2)
        currentBmi = CommonUtil.calculateBmi(height, i, 1).coerceAtLeast(0f)

        binding.includeBmi2.apply {
            binding.tvCurrentWeightNum.text = "${i}"
            // Hint precedence here is key 163, then key 75, then the default; the high band also
            // checks obCategory 2 before the default.
            if (currentBmi < 18.5f) {
                val hintText = if (mEntity.key == 163) R.string.your_BMI_hint_low3
                else if (mEntity.key == 75) R.string.your_BMI_hint_low2
                else R.string.your_BMI_hint_low
                this.bmiNum.setTextColor(context.getColorCompat(R.color.color_3CADFF))
                this.bmiDes.text = context.getString(R.string.your_BMI_low)
                this.bmiHint.text = context.getString(hintText)
                this.bmiDes.setTextColor(context.getColorCompat(R.color.color_3CADFF))
                this.bmiDesArrows.setImageResource(R.drawable.ic_ob2_arrows_low)
                this.bmiDesArrows.visibility = View.VISIBLE
                binding.ivBmiArrows.setImageResource(R.drawable.ic_ob2_arrows_blue2)
            } else if (currentBmi <= 22f) { // 正常
                val hintText = if (mEntity.key == 163) R.string.your_BMI_hint_normal3
                else if (mEntity.key == 75) R.string.your_BMI_hint_normal2
                else R.string.your_BMI_hint_normal
                this.bmiNum.setTextColor(context.getColorCompat(R.color.color_53C105))
                this.bmiDes.setTextColor(context.getColorCompat(R.color.color_53C105))
                this.bmiDes.text = context.getString(R.string.your_BMI_normal)
                this.bmiHint.text = context.getString(hintText)
                this.bmiDesArrows.visibility = View.GONE
                binding.ivBmiArrows.setImageResource(R.drawable.ic_arrows_gren2)
            } else {
                val hintText = if (mEntity.key == 163) R.string.your_BMI_hint_high3
                else if (mEntity.key == 75) R.string.your_BMI_hint_high2
                else if (mEntity.obCategory == 2) {
                    R.string.your_BMI_hint_high_2_body
                } else R.string.your_BMI_hint_high
                this.bmiNum.setTextColor(context.getColorCompat(R.color.color_F56141))
                this.bmiDes.setTextColor(context.getColorCompat(R.color.color_F56141))
                this.bmiDes.text = context.getString(R.string.your_BMI_high)
                this.bmiHint.text = context.getString(hintText)
                this.bmiDesArrows.setImageResource(R.drawable.ic_arrows_high)
                this.bmiDesArrows.visibility = View.VISIBLE
                binding.ivBmiArrows.setImageResource(R.drawable.ic_arrows_red2)
            }
        }

        updateIndicator(currentBmi)
    }

    @SuppressLint("SetTextI18n")
    private fun updateIndicator(bmi: Float) {
        // The number goes into the second layout's bmiNum for keys 103 and 163, otherwise into
        // tvCurrentBmi, as the Float's plain text, e.g. "21.5".
        if (mEntity.key == 103 || mEntity.key == 163) {
            binding.includeBmi2.bmiNum.text = "${bmi}"
        } else {
            binding.tvCurrentBmi.text = "${bmi}"
        }

        // Maps BMI 1.7 to 41.7 onto 0 to 1 along the bar and clamps values outside. For BMI 21.7:
        // (21.7 - 1.7) / 40 = 0.5, halfway.
        val progress = 1.7f

        val position = when {
            bmi <= progress -> 0f
            bmi >= (progress + 40f) -> 1f
            else -> {
                CommonUtil.divide(bmi - progress, 40f, 2)
            }
        }

        // Bar length is screen width minus twice ob_2_48, scaled by the position.
        val width = (CommonUtil.getScreenWidth() - context.resources.getDimension(R.dimen.ob_2_48) * 2) * position

        val params =
            binding.llCurrentBmi.layoutParams as ConstraintLayout.LayoutParams

        // Left margin = ob_2_20 + ob_2_28 - half of ob_2_14 (second layout) or ob_2_46 (first
        // layout) + the bar offset, rounded; the other margins are kept.
        params.setMargins(
            (context.resources.getDimension(R.dimen.ob_2_20) + context.resources.getDimension(R.dimen.ob_2_28) - (
                    CommonUtil.divide(
                        if (mEntity.key == 103 || mEntity.key == 163) {
                            context.resources.getDimension(R.dimen.ob_2_14)
                        } else context.resources.getDimension(R.dimen.ob_2_46),
                        2f,
                        2
                    )) + width).roundToInt(),
            params.topMargin,
            params.marginEnd,
            params.bottomMargin
        )
        binding.llCurrentBmi.layoutParams = params
    }

    /**
     * Returns early within 1000 ms of the last handled tap and while the ruler has not been
     * touched.
     */
    override fun handleClickThrottle() {
        if (System.currentTimeMillis() - lastNextClickTime < 1000) return
        if (!isNextEnabled()) return

        Tracker.setBmi(currentBmi.toString())

        // Saves the hint text of whichever layout is active.
        viewModel.uploadEntity.mCurrentWeightBmiHint = (if (mEntity.key == 103 || mEntity.key == 163) binding.includeBmi2.bmiHint
        else binding.includeBmi1.bmiHint).text.toString()
        // Falls back to viewModel.defaultWeight when the ruler was never scrolled; otherwise
        // parses the stored weight with toIntSafely.
        viewModel.bodyTypeIndex =
            if (mEntity.selectItems.isEmpty()) {
                viewModel.defaultWeight
            } else {
                mEntity.selectItems.first().value.toIntSafely()
            }
        // Target weight is five below the current weight but at least 30, e.g. 80 gives 75 and 32
        // gives 30.
        viewModel.targetWeight = (viewModel.bodyTypeIndex - 5).coerceAtLeast(30)

        viewModel.scaleFactor = currentBmi

        // When isAdjusted, the base navigation runs. Otherwise, for categories 2, 3 and 5, BMI
        // above 22 goes to progress 2 and lower BMI to 4, 6 or 10; the inner else is reached only
        // for a NaN BMI, where both comparisons are false.
        if (viewModel.isAdjusted) {
            super.handleClickThrottle()
        } else if (mEntity.obCategory == 2) {
            if (currentBmi > 22f) {
                viewModel.pageProgress.value = 2
            } else if (currentBmi <= 22f) {
                viewModel.pageProgress.value = 4
            } else {
                // bmi值异常，走正常逻辑
                super.handleClickThrottle()
            }
        } else if (mEntity.obCategory == 3) {
            if (currentBmi > 22f) {
                viewModel.pageProgress.value = 2
            } else if (currentBmi <= 22f) {
                viewModel.pageProgress.value = 6
            } else {
                // bmi值异常，走正常逻辑
                super.handleClickThrottle()
            }
        } else if (mEntity.obCategory == 5) {
            if (currentBmi > 22f) {
                viewModel.pageProgress.value = 2
            } else if (currentBmi <= 22f) {
                viewModel.pageProgress.value = 10
            } else {
                // bmi值异常，走正常逻辑
                super.handleClickThrottle()
            }
        } else {
            // Other categories go to 7 only when BMI is at most 22, powerType is "1" and
            // isNotFirstGender holds; everything else goes to 2.
            if (currentBmi <= 22f &&
                viewModel.uploadEntity.powerType == "1" &&
                viewModel.isNotFirstGender()
                ) {
                viewModel.pageProgress.value = 7
            } else {
                viewModel.pageProgress.value = 2
            }
        }

        // Set only after the guards pass, so blocked taps do not start a new one-second window.
        lastNextClickTime = System.currentTimeMillis()
    }

    /**
     * Base binding runs first, then setupViews gives the ruler the screen width and fetches the
     * vibrator.
     */
    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)

        setupViews()
    }

    /**
     * With no selection, the ruler gets its 30 to 200 range and listeners and starts at
     * bodyTypeIndex. With a saved selection, the page is redrawn from bodyTypeIndex at once and
     * the ruler position is restored 100 ms later.
     */
    override fun displayUI() {
        if (mEntity.selectItems.isEmpty()) {
            binding.horRuler.setMax(200)
            binding.horRuler.setMin(30)
            binding.horRuler.setOnScrollListener { onWeightScrolled(this, it) }
            binding.horRuler.setOnUserTouchListener { onUserTouch(this, it) }
            binding.horRuler.setCurScaleToScale(viewModel.bodyTypeIndex)
        } else {
            binding.horRuler.postDelayed({
                restoreScale(this)
            }, 100)
            if (mEntity.key == 103 || mEntity.key == 163) {
                displayWeightUI2(viewModel.bodyTypeIndex)
            } else {
                displayWeightUI1(viewModel.bodyTypeIndex)
            }
        }
    }

    fun getTitle(): String {
        return context.getString(entity2.titleRes)
    }

    /**
     * Both analytics overrides ignore the incoming page info and version: they send the page
     * title, and a fixed version tag only for key 75, otherwise an empty string.
     */
    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        super.pageViewGeneral(this.getTitle(), isShowSkip, if (mEntity.key == 75) "df-1.39.0" else "")
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(sourceUrl, this.getTitle(), if (mEntity.key == 75) "df-1.39.0" else "")
    }

    /**
     * Next is enabled once the ruler has been touched.
     */
    override fun isNextEnabled() = firstTouchPending.not()
}
