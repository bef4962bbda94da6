/*
 * Lets the user pick a weight on a protractor scale from 30 to 200, computes BMI from that weight
 * and a height taken from viewModel.goalIndex, and shows the matching BMI band label, hint and
 * colours, with a marker placed along a horizontally scrolling scale. Next stays disabled until
 * the user first touches the scale. On submit, the throttled handler stores the weight, a target
 * weight, the BMI and the hint text in the view model and chooses the next pageProgress from BMI
 * and obCategory. bindData creates the vibrator, and the scale listeners are set only while the
 * page has no selection.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import extensions.toIntSafely
import android.graphics.drawable.GradientDrawable
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2CurrentWeight2Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import kotlin.math.roundToInt
import tracking.Tracker

class Ob2CurrentWeight2ViewHolder(mViewBinding: ViewOb2CurrentWeight2Binding, viewModel: Ob2ViewModel, entity: OnboardingPage) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    private val binding=mViewBinding
    /**
     * Stays null until bindData calls initVibrator, so touch feedback is skipped before that.
     */
    private var vibrator: Vibrator? = null
    /**
     * Holds the time of the last touch vibration; touches within 120 ms of it do not vibrate.
     */
    var lastVibrateTime = 0L
    /**
     * Holds the time of the last accepted submit; further submits within 1000 ms are ignored.
     */
    private var lastSubmitTime = 0L
    /**
     * Cached by updateBmiStatus and read again at submit for tracking, the view model and routing.
     */
    private var bmi=0f
    /**
     * Stays true until the first user touch; isNextEnabled returns its negation.
     */
    private var firstTouch=true
    private val TAG = Ob2CurrentWeight2ViewHolder::class.java.simpleName

    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        super.pageViewGeneral(context.getString(entity.titleRes), isShowSkip, "df-1.30.0")
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(sourceUrl,context.getString(entity.titleRes), "df-1.30.0")
    }

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        initVibrator()
    }

    override fun displayUI() {
        // When a weight is already selected, as on a revisit, no listeners are registered again
        // and only the BMI display is refreshed from viewModel.bodyTypeIndex.
        if (entity.selectItems.isEmpty()){
            binding.viewBar2.setColor(intArrayOf(0xFFF56141.toInt(), 0xFFFC4D1D.toInt(), 0xFFAB2500.toInt()))
            binding.protractorView.setMax(200)
            binding.protractorView.setMin(30)
            binding.protractorView.setListener {
                // Scale changes are applied only while this holder's page is the current one; the
                // selection is replaced by one item holding the weight as text.
                if (isCurrentEntity()){
                    entity.selectItems.clear()
                    entity.selectItems.add(OnboardingItem(value = it.toString()))
                    viewModel.bodyTypeIndex = it
                    updateBmiStatus(it)
                }
            }
            binding.protractorView.setOnUserTouchListener {
                if (firstTouch){
                    firstTouch=false
                    updateNextStyle()
                }
                // For example, touches at 0, 100 and 130 ms vibrate at 0 and 130 ms only.
                if (System.currentTimeMillis() - lastVibrateTime > 120){
                    vibrator?.vibrate(20)
                    lastVibrateTime = System.currentTimeMillis()
                }
            }
            binding.protractorView.setCurScale(viewModel.bodyTypeIndex)
        }else{
            updateBmiStatus(viewModel.bodyTypeIndex)
        }
    }

    override fun isNextEnabled(): Boolean {
        return !firstTouch
    }

    override fun handleClickThrottle() {
        // Proceeds only when at least 1000 ms have passed since the last accepted submit and Next
        // is enabled.
        if(!(System.currentTimeMillis() - lastSubmitTime < 1000 || !isNextEnabled())) {
            viewModel.uploadEntity.mCurrentWeightBmiHint = binding.tvBmiHint.text.toString()
            Tracker.setBmi(bmi.toString())
            // Uses the selected weight when one exists, otherwise viewModel.defaultWeight.
            viewModel.bodyTypeIndex = if (entity.selectItems.isNotEmpty()) entity.selectItems.first().value.toIntSafely() else viewModel.defaultWeight
            // Target is the weight minus 5, floored at 30: a weight of 60 gives 55, and 32 gives
            // 30.
            viewModel.targetWeight = (viewModel.bodyTypeIndex - 5).coerceAtLeast(30)
            viewModel.scaleFactor = bmi
            // 根据 BMI 和引导类别决定下一页
            if (viewModel.isAdjusted) {
                // When isAdjusted is set, the base handler decides where to go; otherwise BMI 22
                // splits the routes below.
                super.handleClickThrottle()
            } else if (entity.obCategory == 2) {
                // Because bmi is a non-NaN Float, one of the two comparisons always holds and the
                // fallback super.handleClickThrottle() branch is never reached.
                if (bmi > 22)
                    // Categories 2, 3 and 5 send a BMI above 22 to progress 2, and a BMI of 22 or
                    // less to 4, 6 and 10 respectively.
                    viewModel.pageProgress.value = 2
                else if (bmi <= 22)
                    viewModel.pageProgress.value = 4
                else
                    super.handleClickThrottle()
            } else if (entity.obCategory == 3) {
                if (bmi > 22)
                    viewModel.pageProgress.value = 2
                else if (bmi <= 22)
                    viewModel.pageProgress.value = 6
                else
                    super.handleClickThrottle()
            } else if (entity.obCategory == 5) {
                if (bmi > 22)
                    viewModel.pageProgress.value = 2
                else if (bmi <= 22)
                    viewModel.pageProgress.value = 10
                else
                    super.handleClickThrottle()
            } else if (bmi<=22&&viewModel.uploadEntity.powerType=="1"&&viewModel.isNotFirstGender())
                // Any other category reaches 7 only when BMI is at most 22, powerType is "1" and
                // isNotFirstGender() holds; otherwise it goes to 2.
                viewModel.pageProgress.value= 7
            else viewModel.pageProgress.value=2
            // The timestamp is recorded only for submits that passed the throttle.
            lastSubmitTime = System.currentTimeMillis()
        }
    }

    private fun initVibrator() {
        vibrator= context.getSystemService("vibrator") as Vibrator
    }

    /**
     * Maps BMI to a pixel offset over piecewise-linear segments: below 18.5 spans ob_2_58, 18.5–22
     * adds twice ob_2_58 after ob_2_58, 22–27 adds twice ob_2_58 after ob_2_174, 27–32 and 32–37
     * each add ob_2_130 after ob_2_290 and ob_2_420, and above 37 adds at most ob_2_28 after
     * ob_2_550. For example, a BMI of 20 gives ob_2_58 plus about 0.43 of twice ob_2_58.
     */
    fun updateBmiIndicator(bmi:Float){
        binding.tvCurrentBmi.text= bmi.toString()
        val displayBmiPosition: Int
        if (bmi < 18.5)
            displayBmiPosition=(CommonUtil.divide(bmi,18.5f,2)*(context.resources.getDimension(R.dimen.ob_2_58).toInt())).toInt()
        else if (bmi< 22)
            displayBmiPosition=(context.resources.getDimension(R.dimen.ob_2_58).toInt()+CommonUtil.divide(bmi-18.5f,3.5f,2)* context.resources.getDimension(R.dimen.ob_2_58)*2).toInt()
        else if (bmi< 27)
            displayBmiPosition=(context.resources.getDimension(R.dimen.ob_2_174).toInt()+CommonUtil.divide(bmi-22f,5f,2)* context.resources.getDimension(R.dimen.ob_2_58)*2).toInt()
        else if (bmi< 32)
            displayBmiPosition=(context.resources.getDimension(R.dimen.ob_2_290).toInt()+CommonUtil.divide(bmi-27f,5f,2)* context.resources.getDimension(R.dimen.ob_2_130)).toInt()
        else if (bmi< 37)
            displayBmiPosition=(context.resources.getDimension(R.dimen.ob_2_420).toInt()+CommonUtil.divide(bmi-32f,5f,2)* context.resources.getDimension(R.dimen.ob_2_130)).toInt()
        else
            displayBmiPosition=(context.resources.getDimension(R.dimen.ob_2_550).toInt()+minOf(CommonUtil.divide(bmi-37f,5f,2),1f)* context.resources.getDimension(R.dimen.ob_2_28)).toInt()

        // Posted so it runs on a later message, after the marker and scroll view are laid out,
        // when width and scrollX are measured.
        binding.scrollView.postDelayed({
            val currentBmiWidth = context.resources.getDimension(R.dimen.ob_2_46)
            val layoutParams= binding.llCurrentBmi.layoutParams as ConstraintLayout.LayoutParams
            val nextPosition = displayBmiPosition + currentBmiWidth
            Log.d(TAG, "displayBmiPosition: $nextPosition")
            Log.d(TAG, "scrollX: ${binding.scrollView.scrollX}")
            Log.d(TAG, "width: ${binding.scrollView.width}")
            // Scrolls right when the marker's right edge goes past the visible area; scrolls left
            // when its start is off the left edge; a weight of 30 whose marker fits in the first
            // screen resets to 0.
            if (nextPosition> binding.scrollView.width-currentBmiWidth+ binding.scrollView.scrollX)
                binding.scrollView.scrollTo((nextPosition-(binding.scrollView.width-currentBmiWidth)).roundToInt(),0)
            if (displayBmiPosition< binding.scrollView.scrollX)
                binding.scrollView.scrollTo(displayBmiPosition,0)
            if (viewModel.bodyTypeIndex==30&&displayBmiPosition< binding.scrollView.width-currentBmiWidth)
                binding.scrollView.scrollTo(0,0)
            // The marker is placed by its start margin; the other margins are kept.
            layoutParams.setMargins(displayBmiPosition,layoutParams.topMargin,layoutParams.marginEnd,layoutParams.bottomMargin)
            binding.llCurrentBmi.layoutParams=layoutParams
        },0)
    }

    /**
     * goalIndex divided by 100 at two places is passed as the height; a negative result is clamped
     * to 0.
     */
    fun updateBmiStatus(bodyTypeIndex:Int){
        bmi= CommonUtil.calculateBmi(CommonUtil.divide(viewModel.goalIndex,100,2),bodyTypeIndex.toFloat(),1).coerceAtLeast(0f)
        binding.tvCurrentWeightNum.text= bodyTypeIndex.toString()
        val background= binding.tvCurrentBmi.background
        // Bands are below 18.5, up to and including 22, below 27, below 32, below 37, and above; a
        // BMI of exactly 22 shows the second band, matching the submit threshold.
        if (bmi< 18.5){
            binding.tvBmiDes.text=context.getString(R.string.your_BMI_low)
            binding.tvBmiHint.text=context.getString(R.string.your_BMI_hint_low)
            binding.tvBmiDes.setTextColor(ColorUtil.getColor(context,R.color.color_3CADFF))
            binding.ivBmiDesArrows.setImageResource(R.drawable.ic_ob2_arrows_low)
            binding.ivBmiDesArrows.visibility=View.VISIBLE
            // The BMI badge colour is changed only when its background is a GradientDrawable.
            if (background is GradientDrawable)
            background.setColor(ColorUtil.getColor(context,R.color.color_3CADFF))
            binding.ivBmiArrows.setImageResource(R.drawable.ic_ob2_arrows_blue)
        }else if (bmi<= 22){
            binding.tvBmiDes.setTextColor(ColorUtil.getColor(context,R.color.color_6AD120))
            binding.tvBmiDes.text= context.getString(R.string.your_BMI_normal)
            binding.tvBmiHint.text= context.getString(R.string.your_BMI_hint_normal)
            binding.ivBmiDesArrows.visibility=View.INVISIBLE
            binding.ivBmiArrows.setImageResource(R.drawable.ic_arrows_gren)
            if (background is GradientDrawable)
            background.setColor(ColorUtil.getColor(context,R.color.color_6AD120))
        }else if (bmi<27){
            binding.tvBmiDes.setTextColor(ColorUtil.getColor(context,R.color.color_F56141))
            binding.tvBmiDes.text= context.getString(R.string.your_BMI_high)
            // obCategory 2 gets its own hint text in this band.
            binding.tvBmiHint.text= context.getString(if(entity.obCategory == 2) R.string.your_BMI_hint_high_2_body else R.string.your_BMI_hint_high)
            binding.ivBmiDesArrows.setImageResource(R.drawable.ic_arrows_high)
            binding.ivBmiDesArrows.visibility=View.VISIBLE
            binding.ivBmiArrows.setImageResource(R.drawable.ic_arrows_red)
            if (background is GradientDrawable)
            background.setColor(ColorUtil.getColor(context,R.color.color_F56141))
        }else if (bmi<32){
            binding.tvBmiDes.setTextColor(ColorUtil.getColor(context,R.color.color_D83508))
            binding.tvBmiDes.text= context.getString(R.string.your_BMI_low_fat)
            binding.tvBmiHint.text= context.getString(R.string.your_BMI_hint_low_fat)
            binding.ivBmiDesArrows.setImageResource(R.drawable.ic_warning_circle)
            binding.ivBmiDesArrows.visibility=View.VISIBLE
            binding.ivBmiArrows.setImageResource(R.drawable.ic_arrows_red_dark)
            if (background is GradientDrawable)
            background.setColor(ColorUtil.getColor(context,R.color.color_D83508))
        }else if (bmi<37){
            binding.tvBmiDes.setTextColor(ColorUtil.getColor(context,R.color.color_D83508))
            binding.tvBmiDes.text= context.getString(R.string.your_BMI_normal_fat)
            binding.tvBmiHint.text= context.getString(R.string.your_BMI_hint_normal_fat)
            binding.ivBmiDesArrows.setImageResource(R.drawable.ic_warning_circle)
            binding.ivBmiDesArrows.visibility=View.VISIBLE
            binding.ivBmiArrows.setImageResource(R.drawable.ic_arrows_red_dark)
            if (background is GradientDrawable)
            background.setColor(ColorUtil.getColor(context,R.color.color_D83508))
        }else{
            binding.tvBmiDes.setTextColor(ColorUtil.getColor(context,R.color.color_D83508))
            binding.tvBmiDes.text= context.getString(R.string.your_BMI_high_fat)
            binding.tvBmiHint.text= context.getString(R.string.your_BMI_hint_high_fat)
            binding.ivBmiDesArrows.setImageResource(R.drawable.ic_warning_circle)
            binding.ivBmiDesArrows.visibility=View.VISIBLE
            binding.ivBmiArrows.setImageResource(R.drawable.ic_arrows_red_dark)
            if (background is GradientDrawable)
            background.setColor(ColorUtil.getColor(context,R.color.color_D83508))
        }
        // Moves the marker after the texts are set, so it shows the same BMI value.
        updateBmiIndicator(bmi)
    }
}
