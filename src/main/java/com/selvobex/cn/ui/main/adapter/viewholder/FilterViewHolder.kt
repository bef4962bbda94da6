/*
 * Binds one Label into a filter cell that draws its level as one to three copies of the label's
 * icon. The icons sit over a gradient image background and a card background tinted with a single
 * colour. Clicks and binds both call trackPosition with the adapter's containGroup, and the
 * group's containerType chooses block 14 or 15. A click also sends an onboarding click event and
 * opens the category screen for the label. View holders are recycled, so every bind first resets
 * the three icon views and then chooses which ones to show.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import extensions.throttleClick
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.selvobex.cn.databinding.ItemFilterBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.Label
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.category.CategoryActivity
import tracking.BlockEvent
import tracking.OnBoardingClickEvent

class FilterViewHolder(
    private val binding: ItemFilterBinding,
    val adapter: FilterAdapter
) : BasicViewHolder<Label>(binding) {

    /**
     * Container type 1 maps to block 14 with one detail string, and any other type maps to block
     * 15 with another. The frame is position + 1, so position 2 reports "3".
     */
    private fun trackPosition(t: ContainGroupEntity, label: Label, position: Int, isClick: Boolean = true) {
        val blockEvent = BlockEvent.create(
            pageId = t.pageId,
            blockId = if (t.containerType == 1) 14 else 15
        ).setBlockContentDetail(
            if (t.containerType == 1) {
                "难度"
            } else {
                "热汗等级"
            }
        ).setBlockContentFrame((position + 1).toString())
            .setClickSourceUrl(label.title)
        if (isClick) {
            blockEvent.reportBlockClick()
        } else {
            blockEvent.reportBlockView()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(t: Label, position: Int) {
        binding.run {
            tvTitle.text = t.title
            // Resets the icons so only iv2 can show by default: iv1 and iv3 collapse, and iv2
            // keeps its slot in the layout while hidden.
            iv1.visibility = View.GONE
            iv2.visibility = View.INVISIBLE
            iv3.visibility = View.GONE
            // A hotCount of 1 shows the middle icon, 2 shows the first and middle icons, and 3
            // shows all three. A value above 3 matches no branch, so every icon stays hidden from
            // the reset.
            if (t.hotCount() > 0) {
                when {
                    t.hotCount() == 1 -> {
                        iv2.visibility = View.VISIBLE
                        iv2.setImageResource(t.icon())
                    }
                    t.hotCount() == 2 -> {
                        iv1.visibility = View.VISIBLE
                        iv2.visibility = View.VISIBLE
                        iv1.setImageResource(t.icon())
                        iv2.setImageResource(t.icon())
                    }
                    t.hotCount() == 3 -> {
                        iv1.visibility = View.VISIBLE
                        iv2.visibility = View.VISIBLE
                        iv3.visibility = View.VISIBLE
                        iv1.setImageResource(t.icon())
                        iv2.setImageResource(t.icon())
                        iv3.setImageResource(t.icon())
                    }
                }
            } else {
                // A hotCount of zero or below still shows one icon in the middle slot, the same as
                // a count of 1.
                iv2.visibility = View.VISIBLE
                iv2.setImageResource(t.icon())
            }
            // Both backgrounds are mutated before tinting so the colour change stays on this
            // view's drawable. ivImg gets a gradient from colors(), and ivBg gets a single colour
            // from color().
            val background = ivImg.background.mutate() as GradientDrawable
            background.setColors(t.colors(resources))
            val background1 = ivBg.background.mutate() as GradientDrawable
            background1.setColor(t.color(resources))
            itemView.throttleClick {
                OnBoardingClickEvent.create(500008)
                    .setClickSourceBlock(t.parentTitle)
                    .setClickSourceUrl(t.title)
                    .send()
                adapter.containGroup?.let {
                    trackPosition(it, t, position)
                }
                launchIntent(CategoryActivity.createIntent(context, t))
            }
        }
    }

    /**
     * Reports a view impression on each bind when the adapter has a container group.
     */
    override fun onItemBound(t: Label, position: Int) {
        super.onItemBound(t, position)
        adapter.containGroup?.let {
            trackPosition(it, t, position, false)
        }
    }

}
