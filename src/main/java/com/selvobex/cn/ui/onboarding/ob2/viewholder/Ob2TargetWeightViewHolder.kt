/*
 * Shows an onboarding page where the user picks a target weight on a horizontal ruler and sees how
 * far it is from the current weight, which is read from viewModel.bodyTypeIndex. displayUI lays
 * the page out by page key, then either wires the ruler for a fresh pick or restores the hint from
 * a pick already stored in mEntity.selectItems. Ruler scrolls flow through onWeightScrolled into
 * mEntity.selectItems, viewModel.targetWeight and updateWeightHint. updateWeightHint turns the gap
 * into a rounded percentage and picks a tier of title colour, badge, top image and description,
 * with key 156 adding a kilogram rule and its own texts. Ruler touches give short, throttled
 * vibrations.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.content.Context
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2TargetWeightBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import extensions.ColorUtil
import extensions.DimenUtil
import extensions.toIntSafely
import kotlin.math.roundToInt
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

/**
 * Receives the concrete binding so the typed views stay reachable, while the base class is handed
 * the same object as a plain ViewBinding.
 */
class Ob2TargetWeightViewHolder(mViewBinding: ViewOb2TargetWeightBinding, mViewModel: Ob2ViewModel, entity: OnboardingPage): BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, mViewModel) {

    /**
     * Typed reference to the constructor binding; every view access in this class goes through it.
     */
    private val weightBinding: ViewOb2TargetWeightBinding = mViewBinding

    /**
     * Always true, so Next is available even before the ruler has been moved on this page.
     */
    override fun isNextEnabled(): Boolean {
        return true
    }

    /**
     * Assigned in initVibrator and null until then; the safe call in vibrateOnTouch skips
     * vibration while it is still null.
     */
    private var vibrator: Vibrator? = null
    /**
     * Wall-clock time of the last vibration. Its starting value of 0 lets the first touch vibrate.
     */
    private var lastVibrateTime = 0L
    /**
     * Runs the base binding first, then refreshes the Next button style, then gives the ruler its
     * screen width and fetches the vibrator.
     */
    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        updateNextStyle()
        initVibrator()
    }

    /**
     * Places the weight readout and the target card for the current page key. It then shows the
     * current weight and either sets up the ruler or restores the hint from the stored selection.
     */
    override fun displayUI() {
        // Keys 104 and 156 share the layout with the top background image and the stroke, and
        // every other key uses the compact layout in the else branch. The subtitle's visibility is
        // settled first because the top-margin sum further down reads it.
        if (mEntity.key==104 || mEntity.key==156){
            if (mEntity.key==156){
                // Height comes from viewModel.goalIndex divided by 100 at two decimals. The range
                // is height squared times 18.5 and 22.0, in body-mass-index style. Example:
                // goalIndex 170 gives 1.70, whose square is 2.89, so min rounds 53.465 to 53 and
                // max rounds 63.58 to 64.
                val heightFloat: Float = CommonUtil.divide(viewModel.goalIndex, 100, 2)
                val min = (18.5f * heightFloat * heightFloat).roundToInt()
                val max = (22.0f * heightFloat * heightFloat).roundToInt()
                weightBinding.inTitle.subtitle.text = "根据你的身高，较理想的体重区间为${min}kg-${max}kg"
                weightBinding.inTitle.subtitle.visibility = View.VISIBLE
            }else{
                weightBinding.inTitle.subtitle.visibility = View.GONE
            }
            val layoutParams = weightBinding.tvCurrentWeightNum.layoutParams as ConstraintLayout.LayoutParams
            // Space left for the weight number is the screen height minus three fixed dimensions.
            // minOf below takes the smaller of that space and ob_2_200, so on tall screens the
            // ob_2_200 value applies and on short screens the leftover space does.
            val maxWeightNumHeight =
                CommonUtil.getScreenHeight() - context.resources.getDimension(R.dimen.ob_2_362)
                    .toInt() - context.resources.getDimension(
                    R.dimen.ob_2_135
                ).toInt() - context.resources.getDimension(R.dimen.ob_2_32).toInt()

            val curWeightNumHeight = minOf(
                maxWeightNumHeight,
                context.resources.getDimension(R.dimen.ob_2_200).toInt()
            )
            // a stored margin wins; the subtitle, when shown, takes its height off the margin
            layoutParams.topMargin = (if (viewModel.fitnessGoalIndex != 0){
                viewModel.fitnessGoalIndex
            }else{
                curWeightNumHeight
            }) - if (weightBinding.inTitle.subtitle.visibility == View.VISIBLE && weightBinding.inTitle.subtitle.text.isNotEmpty()){
                context.resources.getDimension(R.dimen.ob_2_34).toInt()
            } else{
                0
            }

            // Assigning layoutParams back is what makes the view apply the changed margin.
            weightBinding.tvCurrentWeightNum.layoutParams = layoutParams

            // In this layout the target card hangs 40 below the top of view_container2, instead of
            // below the ruler as in the compact layout.
            val layoutParams2 = weightBinding.clTarget.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.topToTop = R.id.view_container2
            layoutParams2.topMargin = context.resources.getDimension(R.dimen.ob_2_40).toInt()
            weightBinding.clTarget.layoutParams = layoutParams2

            weightBinding.viewStroke.visibility = View.VISIBLE
            weightBinding.ivTopBg.visibility = View.VISIBLE
        }else{
            // Compact layout: the number gets a fixed ob_2_112 top margin, and the target card
            // sits ob_2_40 below the ruler. The stroke, the top image and the subtitle are hidden.
            val layoutParams2 = weightBinding.tvCurrentWeightNum.layoutParams as ConstraintLayout.LayoutParams

            layoutParams2.topMargin = context.resources.getDimension(R.dimen.ob_2_112).toInt()

            weightBinding.tvCurrentWeightNum.layoutParams = layoutParams2

            val layoutParams = weightBinding.clTarget.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = R.id.hor_ruler
            layoutParams.topMargin = context.resources.getDimension(R.dimen.ob_2_40).toInt()
            weightBinding.clTarget.layoutParams = layoutParams

            weightBinding.viewStroke.visibility = View.GONE

            weightBinding.ivTopBg.visibility = View.GONE
            weightBinding.inTitle.subtitle.visibility = View.GONE
        }


        // The ruler receives the current weight together with a tint for its difference line, and
        // the same value is printed in tvCurrentWeight. bodyTypeIndex therefore serves as the
        // current weight throughout this class, including as the divisor in updateWeightHint.
        weightBinding.horRuler.setDiffLineColor(
            ColorUtil.getColor(
                context,
                R.color.color_6AD120_20
            ), viewModel.bodyTypeIndex
        )

        weightBinding.tvCurrentWeight.text = viewModel.bodyTypeIndex.toString()

        // An empty selection means no weight has been picked on this page yet. Only this branch
        // gives the ruler its 30 to 200 range and attaches the scroll and touch listeners, before
        // moving it to viewModel.targetWeight.
        if (mEntity.selectItems.isEmpty()) {

            weightBinding.horRuler.setMax(200)
            weightBinding.horRuler.setMin(30)

            weightBinding.horRuler.setOnScrollListener {
                onWeightScrolled(it)
            }

            weightBinding.horRuler.setOnUserTouchListener {
                vibrateOnTouch(it)
            }

            weightBinding.horRuler.setCurScaleToScale(viewModel.targetWeight)
        } else {
            // A stored pick is the first selectItems entry, which onWeightScrolled writes as text.
            // It is turned back into an Int to redraw the hint, and the ruler is moved to
            // viewModel.targetWeight rather than to the stored value.
            val num = mEntity.selectItems.first().value
            updateWeightHint(num.toIntSafely())
            weightBinding.horRuler.setCurScaleToScale(viewModel.targetWeight)
        }
    }

    /**
     * Called from bindData on every bind. It sets the ruler's screen width and replaces the
     * vibrator reference with the system service.
     */
    private fun initVibrator() {
        weightBinding.horRuler.setScreenWidth(CommonUtil.getScreenWidth())
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Scrolls are ignored unless this holder's page is the current one. The selection is cleared
     * before adding, so it then holds exactly one item, the weight as text such as "65".
     * viewModel.targetWeight receives the same number before the hint is redrawn.
     */
    private fun onWeightScrolled(weight: Int) {
        if (isCurrentEntity()) {
            mEntity.selectItems.clear()
            mEntity.selectItems.add(OnboardingItem(value = "$weight"))
            viewModel.targetWeight = weight
            updateWeightHint(weight)
        }
    }

    /**
     * Writes the picked number, then chooses a tier from the signed percentage, and for key 156
     * also from the absolute kilogram gap. Each tier sets the arrow, the title with its coloured
     * tail, the badge, the rounded top image and the description. Key 156 uses the _2 description
     * strings and the other keys use the plain ones.
     */
    private fun updateWeightHint(weight: Int) {

        val goalWeight = weight
        val bodyWeight = viewModel.bodyTypeIndex

        // share of the current weight to lose, in percent; negative means gaining
        val probability = CommonUtil.divide(bodyWeight.toFloat() - goalWeight.toFloat(), bodyWeight, 3)
        // Example: current 70 and target 60 give 10/70 = 0.143 at three decimals, so 14 and the
        // middle reduce tier. Current 60 and target 70 give -0.167, so -17, which is a gain tier
        // with absVal 17.
        val percentage = (probability * 100).roundToInt()

        weightBinding.tvCurrentWeightNum.text = weight.toString()
        // Absolute gap in kilograms, used only in the key 156 branches, where a gap over 20 kg
        // reaches the top tier even at a lower percentage. Example: current 130 and target 108
        // give 22/130 = 0.169, so 17 percent, but the 22 kg gap puts key 156 in the top tier.
        val rWeight = Math.abs(viewModel.bodyTypeIndex - weight)

        if (mEntity.key==156){
            // A negative percentage means the target is above the current weight. The gain arrow
            // is shown and the tiers compare the absolute value.
            if (percentage < 0) {
                //增重
                weightBinding.ivTargetTag.setImageResource(R.drawable.ic_gain_arrows)
                val absVal = Math.abs(percentage)
                // The top tier is tested first, so a gap over 20 kg wins even when absVal falls in
                // the 10 to 20 band below.
                if (absVal > 20 || rWeight > 20) {
                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_3,
                            "增肌$absVal%",
                        )
                    )
                    // Index 8 is a fixed offset into the formatted title, and the tint runs from
                    // there to the end. The coloured part therefore depends on the length of the
                    // resource text before the argument, and setSpan throws if the title is
                    // shorter than 8 characters.
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_F56141)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_great)
                    weightBinding.tvTargetTitle.text = hintString

                    // Glide is bound to the application object, not the view's context. It loads
                    // the tier image, cropped to fill, with 8 dp rounded corners into ivTopBg.
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top3)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)

                    // The description carries the current weight times 1.1, rounded; a current
                    // weight of 70 gives 77.
                    weightBinding.tvTargetDes.text = context.getString(R.string.gain_weight_hint_3_2, "${(viewModel.bodyTypeIndex * 1.1).roundToInt()}")
                } else if (absVal in (10..20)) {

                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_2,
                            "增肌$absVal%",
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_6AD120)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_ok)
                    weightBinding.tvTargetTitle.text = hintString
                    // ivGoodTag is set twice in this branch. This later good icon is the one that
                    // stays.
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_good)
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top2)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)

                    weightBinding.tvTargetDes.text = context.getString(R.string.gain_weight_hint_2_2)
                } else if (absVal < 10) {
                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_1,
                            "增肌$absVal%",
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_3CADFF)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_ok)
                    weightBinding.tvTargetTitle.text = hintString
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top1)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)

                    weightBinding.tvTargetDes.text = context.getString(R.string.gain_weight_hint_1_2)
                }

            } else {
                //减重
                weightBinding.ivTargetTag.setImageResource(R.drawable.ic_reduce_arrows)
                // This is the reduce side, where percentage is 0 or more. As on the gain side,
                // over 20 percent or over 20 kg selects the top tier.
                if (percentage > 20 || rWeight > 20) {
                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_3,
                            "减重$percentage%",
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_F56141)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_great)
                    weightBinding.tvTargetTitle.text = hintString
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top3)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)
                    // The description carries the current weight times 0.9, rounded; a current
                    // weight of 70 gives 63.
                    weightBinding.tvTargetDes.text = context.getString(R.string.reduce_weight_hint_3_2, "${(viewModel.bodyTypeIndex * 0.9).roundToInt()}")
                } else if (percentage in (10..20)) {

                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_2,
                            "减重$percentage%",
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_6AD120)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_good)
                    weightBinding.tvTargetTitle.text = hintString
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top2)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)
                    weightBinding.tvTargetDes.text = context.getString(R.string.reduce_weight_hint_2_2)
                } else if (percentage < 10  && percentage != 0) {
                    //减重不超过10%
                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_1,
                            "减重$percentage%"
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_3CADFF)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_ok)
                    weightBinding.tvTargetTitle.text = hintString
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top1)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)
                    weightBinding.tvTargetDes.text = context.getString(R.string.reduce_weight_hint_1_2)
                } else if (percentage == 0) {
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_ob2_weight_star)
                    weightBinding.tvTargetTitle.text = context.getString(R.string.reduce_weight_title_1_2)
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top0_2)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)

                    weightBinding.tvTargetDes.text = context.getString(R.string.reduce_weight_hint_0_2)
                }
            }

        }else{
            // Pages other than key 156 use the percentage alone, with the plain descriptions and
            // no weight figure in the top tier. Current 130 and target 108, at 17 percent and 22
            // kg, land in the middle tier here.
            if (percentage < 0) {
                //增重
                weightBinding.ivTargetTag.setImageResource(R.drawable.ic_gain_arrows)
                val absVal = Math.abs(percentage)
                // With no kilogram rule, the tiers are over 20, 10 to 20, and 1 to 9 percent of
                // the current weight.
                if (absVal > 20) {
                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_3,
                            "增肌$absVal%",
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_F56141)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_great)
                    weightBinding.tvTargetTitle.text = hintString

                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top3)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)

                    weightBinding.tvTargetDes.text = context.getString(R.string.gain_weight_hint_3)
                } else if (absVal in (10..20)) {

                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_2,
                            "增肌$absVal%",
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_6AD120)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_ok)
                    weightBinding.tvTargetTitle.text = hintString
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_good)
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top2)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)

                    weightBinding.tvTargetDes.text = context.getString(R.string.gain_weight_hint_2)
                } else if (absVal < 10) {
                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_1,
                            "增肌$absVal%",
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_3CADFF)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_ok)
                    weightBinding.tvTargetTitle.text = hintString
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top1)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)

                    weightBinding.tvTargetDes.text = context.getString(R.string.gain_weight_hint_1)
                }

            } else {
                //减重
                weightBinding.ivTargetTag.setImageResource(R.drawable.ic_reduce_arrows)
                if (percentage > 20) {
                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_3,
                            "减重$percentage%",
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_F56141)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_great)
                    weightBinding.tvTargetTitle.text = hintString
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top3)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)
                    weightBinding.tvTargetDes.text = context.getString(R.string.reduce_weight_hint_3)
                } else if (percentage in (10..20)) {

                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_2,
                            "减重$percentage%",
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_6AD120)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_good)
                    weightBinding.tvTargetTitle.text = hintString
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top2)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)
                    weightBinding.tvTargetDes.text = context.getString(R.string.reduce_weight_hint_2)
                } else if (percentage in 0..9  && percentage != 0) {
                    //减重不超过10%

                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_1,
                            "减重$percentage%"
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_3CADFF)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_ok)
                    weightBinding.tvTargetTitle.text = hintString
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top1)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)
                    weightBinding.tvTargetDes.text = context.getString(R.string.reduce_weight_hint_1)
                } else if (percentage == 0) {
                    val hintString = SpannableStringBuilder(
                        context.getString(
                            R.string.reduce_weight_title_1,
                            "减重$percentage%"
                        )
                    )
                    hintString.setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_FF999999)),
                        8,
                        hintString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    weightBinding.ivGoodTag.setImageResource(R.drawable.ic_target_weight_ok)
                    weightBinding.tvTargetTitle.text = hintString
                    Glide.with(DanceFitApp.app)
                        .load(R.drawable.icon_ob2_target_top0)
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(DimenUtil.dp(8))
                        )
                        .into(weightBinding.ivTopBg)
                    weightBinding.tvTargetDes.text = context.getString(R.string.reduce_weight_hint_0)
                }
            }
        }



    }

    /**
     * Vibrates for 20 ms on a ruler touch unless the previous vibration was 120 ms ago or less.
     * Touches inside that window are dropped, not queued, and the timestamp is refreshed only when
     * a vibration fires.
     */
    private fun vibrateOnTouch(it: MotionEvent) {
        if (System.currentTimeMillis() - lastVibrateTime > 120) {
            vibrator?.vibrate(20)
            lastVibrateTime = System.currentTimeMillis()
        }
    }
}
