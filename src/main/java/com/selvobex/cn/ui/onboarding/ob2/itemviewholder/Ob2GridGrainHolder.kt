/*
 * Binds one card of a single-choice grid, much like the body-type card but with a selection shadow
 * and no subtitle. Selected state comes from the page's shared selectItems list. A tap makes this
 * item the only selection and refreshes the adapter so every card redraws against the new choice.
 */
package com.selvobex.cn.ui.onboarding.ob2.itemviewholder

import extensions.ColorUtil
import extensions.throttleClick
import kotlin.math.roundToInt

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2InnerGridGainBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.adapter.Ob2Adapter
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem

class Ob2GridGrainHolder(
    mViewBinding: ItemOb2InnerGridGainBinding,
    private val viewModel: Ob2ViewModel,
    private val entity: OnboardingPage,
    val mOb2Adapter: Ob2Adapter
) : BaseOb2ItemViewHolder(mViewBinding, viewModel, entity) {

    private val binding = mViewBinding
    override fun bindWithListener(
        item: OnboardingItem,
        position: Int,
        listener: ((view: View, data: Any) -> Unit)?
    ) {
        super.bindWithListener(item, position, listener)
        // A background that is not a GradientDrawable ends binding early, so this card then gets
        // no colours, image, title, click handler or margins.
        if(binding.viewBg.background !is GradientDrawable) return
        // Mutating first keeps the colour change local to this view instead of the drawable state
        // shared through the resource.
        val background = (binding.viewBg.background.mutate() as GradientDrawable).apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        }
        if (mEntity.selectItems.contains(item)) {
            // The shadow marks the selected card together with the gradient.
            binding.shadow.visibility = View.VISIBLE
            binding.bodyType.setTextColor(ColorUtil.getColor(context, R.color.color_222222))
            background.colors = intArrayOf(
                ContextCompat.getColor(context, R.color.color_F5EC85),
                ContextCompat.getColor(context, R.color.color_C5F37B)
            )
        }else {
            // INVISIBLE rather than GONE keeps the shadow's space, so unselected cards keep the
            // same layout as selected ones.
            binding.shadow.visibility = View.INVISIBLE
            binding.bodyType.setTextColor(ColorUtil.getColor(context, R.color.color_222222_80))
            background.colors = intArrayOf(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white)
            )
        }

        Glide.with((context)).load(item.getPicture(viewModel.isNotFirstGender()))
            .into(binding.bodyTypeIcon)
        binding.bodyType.text = item.title
        // Clearing before adding keeps at most one selected item; the adapter-wide refresh is
        // needed because the previously selected card is a different holder.
        binding.root.throttleClick {
            mEntity.selectItems.clear()
            mEntity.selectItems.add(item)
            listener?.invoke(binding.root, position)
            mOb2Adapter.notifyDataSetChanged()
        }

        // Page key 67 uses the ob_2_16_small margins and ob_2_70_small bottom margin; other keys
        // use ob_2_10_small and ob_2_64 with an ob_2_16_small title gap.
        if (entity.key == 67) {
            (binding.bodyTypeIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = context.resources.getDimension(R.dimen.ob_2_16_small).roundToInt()
                marginEnd = context.resources.getDimension(R.dimen.ob_2_16_small).roundToInt()
                bottomMargin = context.resources.getDimension(R.dimen.ob_2_70_small).roundToInt()
            }.let {
                // Writing the params back triggers a relayout with the new margins.
                binding.bodyTypeIcon.layoutParams = it
            }
            (binding.bodyType.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = context.resources.getDimension(R.dimen.ob_2_12_small).roundToInt()
            }.let {
                binding.bodyType.layoutParams = it
            }
        }else {
            (binding.bodyTypeIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = context.resources.getDimension(R.dimen.ob_2_10_small).roundToInt()
                marginEnd = context.resources.getDimension(R.dimen.ob_2_10_small).roundToInt()
                bottomMargin = context.resources.getDimension(R.dimen.ob_2_64).roundToInt()
            }.let {
                binding.bodyTypeIcon.layoutParams = it
            }
            (binding.bodyType.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = context.resources.getDimension(R.dimen.ob_2_16_small).roundToInt()
            }.let {
                binding.bodyType.layoutParams = it
            }
        }
    }

    companion object {
        /**
         * View-type constant for this holder; the sibling holders use 3 and 5.
         */
        const val TYPE = 6
    }
}
