/*
 * Binds a text option row in an onboarding grid that supports both single and multiple choice,
 * depending on the page's isMoreSelect(). Colours, check mark and icon follow the page's shared
 * selectItems. A tap edits that list, applying select-all and exclusive-option rules, then
 * refreshes the adapter and calls the listener.
 */
package com.selvobex.cn.ui.onboarding.ob2.itemviewholder

import extensions.ColorUtil
import extensions.throttleClick

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2InnerGridBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.adapter.Ob2Adapter
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem

class Ob2GridViewHolder(
    mViewBinding: ItemOb2InnerGridBinding,
    viewModel: Ob2ViewModel,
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
        // A non-gradient background skips everything below, including the click handler.
        if(binding.contentLayout.background !is GradientDrawable) return
        // Pages with obCategory 3 force the row height to ob_2_88; toInt truncates, so 87.9 px
        // becomes 87.
        if (entity.obCategory == 3) {
            (binding.root.layoutParams as GridLayoutManager.LayoutParams).apply {
                height = context.resources.getDimension(R.dimen.ob_2_88).toInt()

            }.let {
                binding.root.layoutParams = it
            }
        }

        // Only page key 148 shows an icon, taken from item.icon.
        if (entity.key == 148) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageResource(item.icon)
        }else {
            binding.icon.visibility = View.GONE
        }
        // The check mark appears only on multi-select pages, and its drawable mirrors membership
        // in selectItems.
        binding.select.visibility = if (mEntity.isMoreSelect()) View.VISIBLE else View.GONE
        binding.select.setImageResource(if (mEntity.selectItems.contains(item)) R.drawable.ic_ob2_select else R.drawable.ic_ob2_unselect)
        // Mutated so this row's gradient is its own; the colours run left to right, reversed
        // compared with the other grid cards.
        val background = ((binding.contentLayout.background as GradientDrawable).mutate() as GradientDrawable).apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
        if (mEntity.selectItems.contains(item)) {
            binding.title.setTextColor(ColorUtil.getColor(context, R.color.color_222222))
            background.colors = intArrayOf(
                ContextCompat.getColor(context, R.color.color_C5F37B),
                ContextCompat.getColor(context, R.color.color_F5EC85)
            )
            binding.icon.alpha = 1F
        }else {
            binding.title.setTextColor(ColorUtil.getColor(context, R.color.color_222222_80))
            background.colors = intArrayOf(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white)
            )
            // On key 148 an unselected icon is dimmed to 0.8 alpha; every other case uses full
            // alpha.
            if (mEntity.key == 148) {
                binding.icon.alpha = 0.8F
            }else {
                binding.icon.alpha = 1F
            }
        }
        binding.title.text = item.title
        binding.root.throttleClick {
            if (mEntity.isMoreSelect()) {
                // Multi-select toggles the page-list entry at this position, then applies the
                // exclusive-option rule.
                val clicked = mEntity.list[position]
                if (mEntity.selectItems.contains(clicked)) {
                    mEntity.selectItems.remove(clicked)
                }else {
                    mEntity.selectItems.add(clicked)
                }
                // Example: with {A, B} selected, tapping exclusive X gives {A, B, X}, then this
                // reduces it to {X}; tapping A afterwards gives {X, A}, then X is dropped, leaving
                // {A}.
                updateSingleSelection(item)
                mOb2Adapter.notifyDataSetChanged()
            }else {
                // On single-choice pages, key 148's select-all item selects the entire list; any
                // other tap makes the item the only selection.
                if (mEntity.key == 148 && item.isSelectAll()) {
                    selectAll(item)
                }else {
                    mEntity.selectItems.clear()
                    mEntity.selectItems.add(item)
                }
                mOb2Adapter.notifyDataSetChanged()
            }
            // The listener runs after the selection change and adapter refresh, with the position
            // as its data.
            listener?.invoke(binding.root, position)
        }

    }

    // An exclusive option replaces the whole selection; any other option drops the exclusive one.
    private fun updateSingleSelection(option: OnboardingItem) {
        if (option.isUnSelectAll()) {
            if (mEntity.selectItems.contains(option)) {
                mEntity.selectItems.clear()
                mEntity.selectItems.add(option)
            }
        } else {
            // Only the first exclusive option found in the selection is removed.
            mEntity.selectItems.firstOrNull { it.isUnSelectAll() }?.let { unselectAll ->
                mEntity.selectItems.remove(unselectAll)
            }
        }
    }

    /**
     * Puts every entry of the page list into the selection, including the select-all item itself;
     * it does nothing unless the item is a select-all item.
     */
    fun selectAll(item: OnboardingItem){
        if (item.isSelectAll()) {
            mEntity.selectItems.clear()
            mEntity.selectItems.addAll(mEntity.list)
        }
    }

    companion object {
        /**
         * View-type constant for this holder; the sibling holders use 5 and 6.
         */
        const val TYPE = 3
    }
}
