/*
 * Binds one Label into a filter cell that shows its title, an icon loaded by Glide and a
 * background tinted with the label's colour. A click sends an onboarding click event, reports a
 * block click when the adapter has a container group, and then starts the category screen for that
 * label. onItemBound reports a block view for the same position through trackPosition. Both
 * tracking paths read the adapter's containGroup when they run, so nothing is reported while it is
 * null.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import extensions.throttleClick
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemFilterBodyBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.Label
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.category.CategoryActivity
import tracking.BlockEvent
import tracking.OnBoardingClickEvent

class FilterBodyViewHolder(
    private val binding: ItemFilterBodyBinding,
    val adapter: FilterBodyAdapter
) : BasicViewHolder<Label>(binding) {

    /**
     * Builds a block event for block 16 on the group's page and numbers the frame from 1, so
     * position 0 reports "1". isClick chooses a click report over a view report.
     */
    fun trackPosition(t: ContainGroupEntity, label: Label, position: Int, isClick: Boolean = true) {
        val blockEvent = BlockEvent.create(
            pageId = t.pageId,
            blockId = 16
        )
            .setBlockContentDetail("部位")
            .setBlockContentFrame((position + 1).toString())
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
            titleText.text = t.title
            Glide.with(context).load(t.icon).into(coverImage)
            // Assumes the layout's background is a GradientDrawable; any other drawable throws
            // ClassCastException here. mutate() keeps the shared shape's other users uncoloured.
            val background = bgView.background.mutate() as GradientDrawable
            background.setColor(t.color(resources))
            // The listener captures t and position from this bind, so a click reports the position
            // given at the most recent bind.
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
     * Runs after the base hook on each bind and reports an impression instead of a click.
     */
    override fun onItemBound(t: Label, position: Int) {
        super.onItemBound(t, position)
        adapter.containGroup?.let {
            trackPosition(it, t, position, false)
        }
    }

}
