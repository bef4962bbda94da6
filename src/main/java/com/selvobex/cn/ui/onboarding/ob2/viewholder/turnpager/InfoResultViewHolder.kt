/*
 * Fills the result card of the ending pages from the shared Ob2ViewModel; nothing is read from the
 * bound GeneratePageInfo. bindData sets three summary labels, restyles the embedded BMI block when
 * viewType is 12, then calls refreshBmi. refreshBmi picks the low, normal or high styling for the
 * computed BMI and passes the value to updateIndicator, which moves the marker along the scale.
 * viewType is fixed for each holder, and 12 selects the compact variant everywhere: extra margins,
 * a light background, the large BMI text instead of the badge, and the "2" arrow drawables.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import extensions.dp
import extensions.ColorUtil
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2End2InfoResultBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.CommonUtil
import kotlin.math.roundToInt

class InfoResultViewHolder(
    val binding: ItemOb2End2InfoResultBinding,
    private val viewModel: Ob2ViewModel,
    private val viewType: Int
) : BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(data: GeneratePageInfo, position: Int) {
        // obStep 0 gives the first label; every other step gives the second.
        binding.tvSportContent.text = if(viewModel.obStep==0)  "突破进阶" else "运动小白"
        // Branches are tested top to bottom, so sportStateIndex 2 wins even when bodyTypeIndex is
        // below targetWeight. sportStateIndex 4 only applies when bodyTypeIndex is not below
        // targetWeight.
        binding.tvTargetContent.text = when {
            viewModel.sportStateIndex == 2 -> "提升气质"
            viewModel.bodyTypeIndex < viewModel.targetWeight -> "增肌"
            viewModel.sportStateIndex == 4 -> "减重塑形"
            else -> "减重"
        }
        // Only hurtLevelIndex 0 maps to the first level; any other value shows the second.
        binding.tvLevelContent.text = if(viewModel.hurtLevelIndex==0) "初级练习者" else "中级练习者"
        // Compact variant only. The margins are absolute values, so setting them again on each
        // bind gives the same layout. A type-4 holder never enters this block and keeps the XML
        // defaults.
        if (viewType == 12){
            binding.includeBmi.tv_bmi_data_hint.visibility = View.VISIBLE
            // Each edited LayoutParams is assigned back to its view so that the change is laid
            // out.
            var layoutParams = binding.includeBmi.tv_bmi_title.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = 42.dp
            layoutParams.topMargin = 20.dp
            binding.includeBmi.tv_bmi_title.layoutParams = layoutParams
            layoutParams = binding.includeBmi.iv_tag_bmi.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = 2.dp
            binding.includeBmi.iv_tag_bmi.layoutParams = layoutParams
            layoutParams = binding.includeBmi.view_bar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = 16.dp
            binding.includeBmi.view_bar.layoutParams = layoutParams
            val backgroundDrawable: Drawable? = binding.includeBmi.root.background
            // The recolour is skipped when the background is missing or is not a GradientDrawable.
            if (backgroundDrawable is GradientDrawable){
                backgroundDrawable.setColor(ColorUtil.getColor(context, R.color.color_F7F8FA))
            }
            layoutParams = binding.includeBmi.container.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = 20.dp
            layoutParams.marginEnd = 20.dp
            layoutParams.topMargin = 20.dp
            binding.includeBmi.container.layoutParams = layoutParams
            layoutParams = binding.ivTagPower.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 16.dp
            binding.ivTagPower.layoutParams = layoutParams
            // The arrow sits in a LinearLayout, so it needs LinearLayout.LayoutParams; casting it
            // to the ConstraintLayout type would throw.
            val layoutParams1 = binding.includeBmi.iv_bmi_arrows.layoutParams as LinearLayout.LayoutParams
            layoutParams1.height = 12.dp
            binding.includeBmi.iv_bmi_arrows.layoutParams = layoutParams1
            layoutParams = binding.includeBmi.tv_bmi_des.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 20.dp
            binding.includeBmi.tv_bmi_des.layoutParams = layoutParams
        }
        refreshBmi(viewModel.bodyTypeIndex)

    }

    private fun refreshBmi(currentWeight: Int) {
        // 初始化 textView 数据
        val bmi = CommonUtil.calculateBmi(CommonUtil.divide(viewModel.goalIndex, 100, 2), currentWeight, 1).coerceAtLeast(0f)
        // The view model's description is written first, so each band below fills in its own
        // default hint only when that description is empty.
        binding.includeBmi.tv_bmi_data_hint.text = viewModel.description
        binding.includeBmi.tv_bmi_des.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (viewType == 12) 14f else 18f)
        binding.includeBmi.tv_bmi_big_des.visibility = if (viewType == 12) View.VISIBLE else View.GONE
        binding.includeBmi.tv_current_bmi.visibility = if (viewType == 12) View.GONE else View.VISIBLE
        val background = binding.includeBmi.tv_current_bmi.background
        // Bands: below 18.5 is low, 18.5 up to and including 22.0 is normal, and above 22.0 is
        // high. For example, 22.0 is normal and 22.01 is high.
        when {
            // 过低
            bmi < 18.5f -> {
                binding.includeBmi.tv_bmi_des.text = context.getString(R.string.your_BMI_low)
                binding.includeBmi.tv_bmi_des.setTextColor(ColorUtil.getColor(context, R.color.color_3CADFF))
                binding.includeBmi.tv_bmi_big_des.setTextColor(ColorUtil.getColor(context, R.color.color_3CADFF))
                binding.includeBmi.iv_bmi_des_arrows.setImageResource(R.drawable.ic_ob2_arrows_low)
                binding.includeBmi.iv_bmi_des_arrows.visibility = View.VISIBLE
                if (background is GradientDrawable) {
                    background.setColor(ColorUtil.getColor(context, R.color.color_3CADFF))
                }
                if (binding.includeBmi.tv_bmi_data_hint.text.isEmpty()){
                    binding.includeBmi.tv_bmi_data_hint.text = context.getString(R.string.your_BMI_hint_low)
                }
                binding.includeBmi.iv_bmi_arrows.setImageResource(if (viewType == 12) R.drawable.ic_ob2_arrows_blue2 else R.drawable.ic_ob2_arrows_blue)
            }

            // 正常
            bmi <= 22.0f -> {
                binding.includeBmi.tv_bmi_des.setTextColor(ColorUtil.getColor(context, R.color.color_6AD120))
                binding.includeBmi.tv_bmi_big_des.setTextColor(ColorUtil.getColor(context, R.color.color_6AD120))
                binding.includeBmi.tv_bmi_des.text = context.getString(R.string.your_BMI_normal)
                binding.includeBmi.iv_bmi_des_arrows.visibility = View.GONE
                binding.includeBmi.iv_bmi_arrows.setImageResource(if (viewType == 12) R.drawable.ic_arrows_gren2 else R.drawable.ic_arrows_gren)
                if (background is GradientDrawable) {
                    background.setColor(ColorUtil.getColor(context, R.color.color_6AD120))
                }
                // Only the normal band sets this end margin; the other bands leave the margin the
                // view already has.
                val layoutParams = binding.includeBmi.tv_bmi_des.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd = 16.dp
                binding.includeBmi.tv_bmi_des.layoutParams = layoutParams
                if (binding.includeBmi.tv_bmi_data_hint.text.isEmpty()){
                    binding.includeBmi.tv_bmi_data_hint.text = context.getString(R.string.your_BMI_hint_normal)
                }
            }

            // 过高
            else -> {
                binding.includeBmi.tv_bmi_des.setTextColor(ColorUtil.getColor(context, R.color.color_F56141))
                binding.includeBmi.tv_bmi_big_des.setTextColor(ColorUtil.getColor(context, R.color.color_F56141))
                binding.includeBmi.tv_bmi_des.text = context.getString(R.string.your_BMI_high)
                binding.includeBmi.iv_bmi_des_arrows.setImageResource(R.drawable.ic_arrows_high)
                binding.includeBmi.iv_bmi_des_arrows.visibility = View.VISIBLE
                binding.includeBmi.iv_bmi_arrows.setImageResource(if (viewType == 12) R.drawable.ic_arrows_red2 else R.drawable.ic_arrows_red)
                if (background is GradientDrawable) {
                    background.setColor(ColorUtil.getColor(context, R.color.color_F56141))
                }
                if (binding.includeBmi.tv_bmi_data_hint.text.isEmpty()){
                    binding.includeBmi.tv_bmi_data_hint.text = context.getString(R.string.your_BMI_hint_high)
                }
            }
        }

        updateIndicator(bmi)
    }

    /**
     * 更新指示线
     */
    private fun updateIndicator(currentBmi: Float) {
        // Both texts get the same value; refreshBmi has already decided which of them is visible.
        binding.includeBmi.tv_current_bmi.text = currentBmi.toString()
        binding.includeBmi.tv_bmi_big_des.text = currentBmi.toString()
        val perWidth = CommonUtil.getScreenWidth()
        val ob48 = context.resources.getDimension(R.dimen.ob_2_48)
        val progressWidth = perWidth - 2 * ob48
        // The scale spans BMI 6.7 to 36.7, a width of 30, and values at or past either end pin to
        // 0 or 1. For example, 21.7 gives (21.7 − 6.7) over 30, i.e. 0.5, the middle of the scale.
        val progress = when {
            currentBmi <= 6.7f -> 0f

            currentBmi >= 36.7f -> 1f

            else -> CommonUtil.divide(currentBmi - 6.7f, 30f, 2)
        }
        val layoutParams = binding.includeBmi.ll_current_bmi.layoutParams as ConstraintLayout.LayoutParams
        // Only the left margin moves. It is that fraction of the scale width, plus ob_2_20 +
        // ob_2_28 minus half of ob_2_46, rounded to whole pixels. The top, right and bottom
        // margins keep their current values.
        layoutParams.setMargins(
            (progressWidth * progress + (context.resources.getDimension(R.dimen.ob_2_20) +
                    context.resources.getDimension(R.dimen.ob_2_28) -
                    context.resources.getDimension(R.dimen.ob_2_46) / 2)).roundToInt(),
            layoutParams.topMargin,
            layoutParams.marginEnd,
            layoutParams.bottomMargin
        )
        binding.includeBmi.ll_current_bmi.layoutParams = layoutParams
    }

}
