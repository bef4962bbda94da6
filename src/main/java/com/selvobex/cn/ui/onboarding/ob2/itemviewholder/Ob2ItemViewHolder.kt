/*
 * Binds one option row of an onboarding question page and styles it as selected or unselected from
 * the page entity's shared selection list. It also wires the row's tap to change that list.
 * bindWithListener runs the base binding, then colours the gradient background, checkbox icon,
 * shadow and title. It shows a hint block for a few page keys, fills the subtitle through bindHint
 * or bindTitle, and loads the icon with Glide. A tap edits mEntity.selectItems, which every row
 * reads, redraws the whole adapter so all rows restyle, and only then reports the position to the
 * caller.
 */
package com.selvobex.cn.ui.onboarding.ob2.itemviewholder

import extensions.getColorCompat
import extensions.throttleClick
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2InnerItemBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.adapter.Ob2Adapter
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

class Ob2ItemViewHolder(
    private val mViewBinding: ItemOb2InnerItemBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
    val mOb2Adapter: Ob2Adapter,
    private val recyclerView: RecyclerView
) : BaseOb2ItemViewHolder(mViewBinding, viewModel, entity) {
    /**
     * Keeps the unselect-all option exclusive in multi-select mode and runs after the tapped item
     * was toggled. Example: with selection {A}, tapping unselect-all item N gives {A, N}, and this
     * leaves {N}. Tapping B then gives {N, B}, and this leaves {B}. If N was just toggled off it
     * is no longer contained, so nothing changes.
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
        // mutate gives this row its own drawable state, so the colours set below don't spread to
        // other rows sharing the background resource. If the background is not a GradientDrawable,
        // the method returns before any styling or click wiring.
        val background = mViewBinding.container.background?.mutate()
        if (background !is GradientDrawable) return
        // The checkbox icon shows only on multi-select pages, but its image still follows the
        // selection either way.
        mViewBinding.ivSelect.isVisible = mEntity.isMoreSelect()
        mViewBinding.ivSelect.setImageResource(
            if (mEntity.selectItems.contains(
                    t
                )
            ) R.drawable.ic_ob2_select else R.drawable.ic_ob2_unselect
        )

        background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        if (mEntity.selectItems.contains(t)) {
            mViewBinding.ivShadow.visibility = View.VISIBLE
            mViewBinding.tvTitle.setTextColor(context.getColorCompat(R.color.color_222222))
            background.colors =
                intArrayOf(
                    ContextCompat.getColor(context, R.color.color_C5F37B),
                    ContextCompat.getColor(context, R.color.color_F5EC85),
                )
            // Only these page keys open a hint under a selected row. Key 144 uses the included
            // hint layout and the others use the inline one. The list scrolls to this row so the
            // opened hint comes into view.
            if (mEntity.key == 109 || mEntity.key == 160 || mEntity.key == 121 || mEntity.key == 158 || mEntity.key == 144) {
                if (mEntity.key == 144) {
                    mViewBinding.includeHint.root.isVisible = true
                } else {
                    mViewBinding.clHint.isVisible = true
                }
                mViewBinding.clTriangle.isVisible = true

                recyclerView.smoothScrollToPosition(position)

                // For key 121 the hint image chain is packed and the description wraps its text.
                if (mEntity.key == 121) {
                    (mViewBinding.ivHint.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                    }.let {
                        mViewBinding.ivHint.layoutParams = it
                    }
                    (mViewBinding.tvTargetDes.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }.let {
                        mViewBinding.tvTargetDes.layoutParams = it
                    }
                }
            } else {
                // Hints are hidden in both non-hint branches because a recycled view may still
                // show one from an earlier bind.
                mViewBinding.clHint.isVisible = false
                mViewBinding.includeHint.root.isVisible = false
                mViewBinding.clTriangle.isVisible = false
            }
        } else {
            mViewBinding.clHint.isVisible = false
            mViewBinding.includeHint.root.isVisible = false
            mViewBinding.clTriangle.isVisible = false
            mViewBinding.ivShadow.visibility = View.INVISIBLE
            mViewBinding.tvTitle.setTextColor(context.getColorCompat(R.color.color_222222_80))
            background.colors =
                intArrayOf(
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white),
                )
        }
        mViewBinding.tvTitle.text = t.title
        // Key 144 fills the two-line included hint, and every other key fills the single
        // description view.
        if (mEntity.key == 144) {
            bindHint(t)
        } else {
            bindTitle(t)
        }
        // The icon goes into the same hint layout that the key selected above.
        Glide.with(context).load(t.icon).into(if (mEntity.key == 144) mViewBinding.includeHint.ivHint else mViewBinding.ivHint)
        mViewBinding.root.throttleClick {
            if (mEntity.isMoreSelect()) {
                // The toggle uses the entity list entry at the bound position, while the
                // exclusivity check and the single-select path use t.
                val selectObject = mEntity.list[position]
                if (mEntity.selectItems.contains(selectObject)) {
                    mEntity.selectItems.remove(selectObject)
                } else {
                    mEntity.selectItems.add(selectObject)
                }
                updateSelection(t)
                // notifyDataSetChanged rebinds every row, so a previously selected row loses its
                // highlight as well.
                mOb2Adapter.notifyDataSetChanged()
            } else {
                mEntity.selectItems.clear()
                mEntity.selectItems.add(t)
                mOb2Adapter.notifyDataSetChanged()
            }
            // The callback gets the position only after the selection has already changed.
            click?.invoke(mViewBinding.root, position)
        }
    }

    fun bindTitle(t: OnboardingItem) {
        // For these three keys, the first phrase from the key's list that occurs in the subtitle
        // is coloured orange. The loop stops at the first hit, so later phrases stay plain.
        // Example: a 4-character phrase found at index 5 gets a span over [5, 9).
        if (mEntity.key == 121 || mEntity.key == 158 || mEntity.key == 160) {
            val subTitle = t.subTitle
            val spannable = SpannableString(subTitle)
            val color = ContextCompat.getColor(context, R.color.color_FA862A)
            val texts: Array<String> = when (mEntity.key) {
                158 -> arrayOf(
                    "轻松建立运动习惯",
                    "逐步适应",
                    "更高效的进阶内容"
                )

                121 -> arrayOf(
                    "跳舞10分钟",
                    "继续保持！",
                    "提升燃脂效果！"
                )

                else -> arrayOf(
                    "重点在于坚持",
                    "激活全身肌群",
                    "深度燃脂",
                    "燃脂效率可提升27%"
                )
            }
            var isFound = false
            for (text in texts) {
                val index = subTitle.indexOf(text)
                if (index == -1) {
                    continue
                }
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                isFound = true
                break
            }

            val resText = if (isFound) spannable else t.subTitle
            mViewBinding.tvTargetDes.text = resText
        } else {
            mViewBinding.tvTargetDes.text = t.subTitle
        }
    }

    /**
     * Resets the included hint's margins on each bind, then splits the subtitle at line breaks.
     * "a\nb" fills both views, while "a" fills only the first and hides the second. With three or
     * more lines, everything after the second is dropped.
     */
    fun bindHint(t: OnboardingItem) {
        mViewBinding.includeHint.let {
            (it.ivHint.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = resources.getDimension(R.dimen.ob_2_8).toInt()
            }.let { lp ->
                it.ivHint.layoutParams = lp
            }
            (it.tvTargetDes2.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = 0
            }.let { lp ->
                it.tvTargetDes2.layoutParams = lp
            }
            val subTitleArr = t.subTitle.split("\n")
            if (subTitleArr.size < 2) {
                it.tvTargetDes1.text = t.subTitle
                it.tvTargetDes2.isVisible = false
            } else {
                it.tvTargetDes1.text = subTitleArr[0]
                it.tvTargetDes2.text = subTitleArr[1]
                it.tvTargetDes2.isVisible = true
            }
        }
    }

    companion object {
        const val TYPE = 4
    }
}
