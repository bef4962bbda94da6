/*
 * Binds one option row with an optional left icon and optional subtitle on an onboarding question
 * page, and resizes the row depending on whether a subtitle exists. bindWithListener runs the base
 * binding and styles the background, checkbox, shadow, title and icon alpha from the page's shared
 * selectItems list. It then lays out the icon and title and wires a throttled tap. A tap edits
 * selectItems and redraws the whole adapter. On single-select pages it also sets loadingLiveData4
 * on the view model to true, and it finally reports the position to the caller.
 */
package com.selvobex.cn.ui.onboarding.ob2.itemviewholder

import extensions.getColorCompat
import extensions.throttleClick
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2InnerLeftIconBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.adapter.Ob2Adapter
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

class Ob2LeftIconViewHolder(
    private val mViewBinding: ItemOb2InnerLeftIconBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
    val mOb2Adapter: Ob2Adapter,
) : BaseOb2ItemViewHolder(mViewBinding, viewModel, entity) {
    /**
     * Left empty, so all binding for this row happens in bindWithListener.
     */
    override fun bindData(t: OnboardingItem, position: Int) {

    }

    /**
     * Tapping the unselect-all option while it is selected clears every other choice. Tapping any
     * other option removes the unselect-all entry, so both kinds never stay selected together.
     */
    private fun updateSelection(option: OnboardingItem) {
        when (option.isUnSelectAll()) {
            true -> {
                // 选择了"无"，清空其他所有选择
                if (mEntity.selectItems.contains(option)) {
                    mEntity.selectItems.clear()
                    mEntity.selectItems.add(option)
                }
            }

            false -> {
                // 选择了其他选项，移除对"无"的选择
                val unselectAllItem = mEntity.selectItems.find { it.isUnSelectAll() }
                unselectAllItem?.let { mEntity.selectItems.remove(it) }
            }
        }
    }

    override fun bindWithListener(t: OnboardingItem, position: Int, click: ((View, Any) -> Unit)?) {
        super.bindWithListener(t, position, click)
        // mutate keeps colour changes on this row's own drawable. If the background is not a
        // GradientDrawable, nothing below runs, including the click listener.
        val background = mViewBinding.container.background?.mutate()
        if (background !is GradientDrawable) return
        mViewBinding.ivSelect.isVisible = mEntity.isMoreSelect()
        mViewBinding.ivSelect.setImageResource(
            if (mEntity.selectItems.contains(
                    t
                )
            ) R.drawable.ic_ob2_select else R.drawable.ic_ob2_unselect
        )

        background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        if (mEntity.selectItems.contains(t)) {
            mViewBinding.tvTitle.setTextColor(context.getColorCompat(R.color.color_222222))
            mViewBinding.ivShadow.visibility = View.VISIBLE
            background.colors =
                intArrayOf(
                    ContextCompat.getColor(context, R.color.color_C5F37B),
                    ContextCompat.getColor(context, R.color.color_F5EC85),
                )
            mViewBinding.ivIcon.alpha = 1f
        } else {
            mViewBinding.tvTitle.setTextColor(context.getColorCompat(R.color.color_222222_80))
            // Unlike the selected state's VISIBLE, the shadow is GONE here, so it takes no layout
            // space.
            mViewBinding.ivShadow.visibility = View.GONE
            background.colors =
                intArrayOf(
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white),
                )
            // Unselected icons are dimmed to alpha 0.8 on page key 149 and to 0.7 on every other
            // key. A selected row puts alpha back to 1.
            if (mEntity.key == 149) {
                mViewBinding.ivIcon.alpha = .8f
            } else {
                mViewBinding.ivIcon.alpha = .7f
            }
        }

        // An icon id of 0 hides the icon and centres the title. Key 63 is the exception: its title
        // stays start-aligned and gains a start margin.
        if (t.icon == 0) {
            mViewBinding.ivIcon.isVisible = false
            mViewBinding.tvTitle.gravity = if (mEntity.key == 63) {
                Gravity.START
            } else {
                Gravity.CENTER
            }
            if (mEntity.key == 63) {
                (mViewBinding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = context.resources.getDimension(R.dimen.ob_2_24).toInt()
                }.let {
                    mViewBinding.tvTitle.layoutParams = it
                }
            }
        } else {
            mViewBinding.ivIcon.setImageResource(t.icon)
            mViewBinding.ivIcon.isVisible = true
            mViewBinding.tvTitle.gravity = Gravity.START
        }
        mViewBinding.tvTitle.text = t.title

        // Both branches set the icon size, container height and row height, so a recycled view
        // never keeps the previous item's sizes. Without a subtitle the ob_2_28 icon, ob_2_68
        // container and ob_2_84 row are used; with one, ob_2_36, ob_2_88 and ob_2_104.
        if (t.subTitle.isEmpty()) {
            mViewBinding.tvSubtitle.isVisible = false
            (mViewBinding.ivIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = context.resources.getDimension(R.dimen.ob_2_28).toInt()
                height = context.resources.getDimension(R.dimen.ob_2_28).toInt()
                marginEnd = context.resources.getDimension(R.dimen.ob_2_20).toInt()
            }.let {
                mViewBinding.ivIcon.layoutParams = it
            }

            (mViewBinding.container.layoutParams as LinearLayout.LayoutParams).apply {
                height = context.resources.getDimension(R.dimen.ob_2_68).toInt()
            }.let {
                mViewBinding.container.layoutParams = it
            }

            (mViewBinding.root.layoutParams as RecyclerView.LayoutParams).apply {
                height = context.resources.getDimension(R.dimen.ob_2_84).toInt()
            }.let {
                mViewBinding.root.layoutParams = it
            }
        } else {
            (mViewBinding.ivIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = context.resources.getDimension(R.dimen.ob_2_36).toInt()
                height = context.resources.getDimension(R.dimen.ob_2_36).toInt()
                marginEnd = context.resources.getDimension(R.dimen.ob_2_16).toInt()
            }.let {
                mViewBinding.ivIcon.layoutParams = it
            }
            mViewBinding.tvSubtitle.isVisible = true
            mViewBinding.tvSubtitle.text = t.subTitle

            (mViewBinding.container.layoutParams as LinearLayout.LayoutParams).apply {
                height = context.resources.getDimension(R.dimen.ob_2_88).toInt()
            }.let {
                mViewBinding.container.layoutParams = it
            }

            (mViewBinding.root.layoutParams as RecyclerView.LayoutParams).apply {
                height = context.resources.getDimension(R.dimen.ob_2_104).toInt()
            }.let {
                mViewBinding.root.layoutParams = it
            }
        }
        mViewBinding.root.throttleClick {
            if (mEntity.isMoreSelect()) {
                // The toggle uses the entity list entry at the bound position, while the
                // exclusivity check uses t.
                val selectObject = mEntity.list[position]
                if (mEntity.selectItems.contains(selectObject)) {
                    mEntity.selectItems.remove(selectObject)
                } else {
                    mEntity.selectItems.add(selectObject)
                }
                updateSelection(t)
                mOb2Adapter.notifyDataSetChanged()
            } else {
                mEntity.selectItems.clear()
                mEntity.selectItems.add(t)
                mOb2Adapter.notifyDataSetChanged()
                // Only single-select taps set this flag, after the selection change and the
                // redraw.
                mViewModel.loadingLiveData4.value = true
            }

            // Runs in both modes after the selection change, passing the position.
            click?.invoke(mViewBinding.root, position)
        }
    }

    companion object {
        const val TYPE = 2
    }
}
