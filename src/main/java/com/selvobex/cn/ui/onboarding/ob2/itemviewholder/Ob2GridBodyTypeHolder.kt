/*
 * Binds one card of a single-choice body-type grid, colouring it by whether the item is in the
 * page's selectItems. A tap replaces that selection and rebinds the whole adapter. Margins and
 * subtitle switch on the page key. Because every holder of a page shares the same OnboardingPage,
 * the refresh is what clears the previous card's highlight.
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
import com.selvobex.cn.databinding.ItemOb2InnerGridBodyTypeBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.adapter.Ob2Adapter
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem

class Ob2GridBodyTypeHolder(
    mViewBinding: ItemOb2InnerGridBodyTypeBinding,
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
        // If the content background is not a GradientDrawable, binding stops here: colours, image,
        // texts, click handler and margins are all left untouched.
        if(binding.contentLayout.background !is GradientDrawable) return
        // mutate() gives this view its own drawable state, so setting colours here does not change
        // other views using the same drawable resource.
        val background = (binding.contentLayout.background.mutate() as GradientDrawable).apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        }
        if (mEntity.selectItems.contains(item)) {
            binding.bodyType.setTextColor(ColorUtil.getColor(context, R.color.color_222222))
            background.colors = intArrayOf(
                ContextCompat.getColor(context, R.color.color_F5EC85),
                ContextCompat.getColor(context, R.color.color_C5F37B)
            )
        }else {
            binding.bodyType.setTextColor(ColorUtil.getColor(context, R.color.color_222222_80))
            background.colors = intArrayOf(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white)
            )
        }

        Glide.with((context)).load(item.getPicture(viewModel.isNotFirstGender()))
            .into(binding.bodyTypeIcon)
        binding.bodyType.text = item.title
        binding.bodyTypeSub.text = item.subTitle
        // Single choice: the selection becomes just this item, the listener gets the position as
        // its data, and notifyDataSetChanged rebinds every card so the old choice loses its
        // gradient.
        binding.root.throttleClick {
            mEntity.selectItems.clear()
            mEntity.selectItems.add(item)
            listener?.invoke(binding.root, position)
            mOb2Adapter.notifyDataSetChanged()
        }

        // Key 67 uses the ob_2_16_small and ob_2_70_small icon margins with a visible subtitle;
        // any other key uses the ob_2_10_small and ob_2_54_small set and hides it.
        if (entity.key == 67) {
            (binding.bodyTypeIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                // getDimension returns pixels as a Float; roundToInt turns, for example, 42.6 into
                // 43 for the integer margin fields.
                marginStart = context.resources.getDimension(R.dimen.ob_2_16_small).roundToInt()
                marginEnd = context.resources.getDimension(R.dimen.ob_2_16_small).roundToInt()
                bottomMargin = context.resources.getDimension(R.dimen.ob_2_70_small).roundToInt()
            }.let {
                // Assigning the params back, not just editing them, makes the view request a new
                // layout.
                binding.bodyTypeIcon.layoutParams = it
            }
            (binding.bodyType.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = context.resources.getDimension(R.dimen.ob_2_12_small).roundToInt()
            }.let {
                binding.bodyType.layoutParams = it
            }
            binding.bodyTypeSub.visibility = View.VISIBLE
        }else {
            (binding.bodyTypeIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = context.resources.getDimension(R.dimen.ob_2_10_small).roundToInt()
                marginEnd = context.resources.getDimension(R.dimen.ob_2_10_small).roundToInt()
                bottomMargin = context.resources.getDimension(R.dimen.ob_2_54_small).roundToInt()
            }.let {
                binding.bodyTypeIcon.layoutParams = it
            }
            (binding.bodyType.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = context.resources.getDimension(R.dimen.ob_2_16_small).roundToInt()
            }.let {
                binding.bodyType.layoutParams = it
            }
            binding.bodyTypeSub.visibility = View.GONE
        }
    }

    companion object {
        /**
         * View-type constant for this holder; the sibling holders here use 3 and 6.
         */
        const val TYPE = 5
    }
}
