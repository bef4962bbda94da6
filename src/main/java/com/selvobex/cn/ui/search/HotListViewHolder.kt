/*
 * Binds one hot-list card by setting its title and header icon, restyling the card's gradient
 * background, and feeding the card's entries to its own nested HotListInnerAdapter. Styles cycle
 * every five rows through the parent adapter's lists, and each bound card sends a page-view event.
 */
package com.selvobex.cn.ui.search

import extensions.dp

import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemSearchHotListBinding
import com.selvobex.cn.model.SearchHotListEntity
import com.selvobex.cn.ui.basic.BasicViewHolder

import tracking.PageViewEventBuilder

class HotListViewHolder(val binding: ItemSearchHotListBinding,val hotListAdapter: HotListAdapter) :
    BasicViewHolder<SearchHotListEntity.Hot>(binding) {
    /**
     * Each holder has one inner adapter, attached once in init and refilled on every bind.
     */
    private val innerAdapter = HotListInnerAdapter()

    init {
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = innerAdapter
    }


    override fun bindData(t: SearchHotListEntity.Hot, position: Int) {
        binding.tvHotTitle.text = t.title
        binding.ivHotTag.setImageResource(hotListAdapter.hotTagList[position%5])

        val background = binding.root.background
        if (background is GradientDrawable) {
            // The gradient runs from the row's colour to white; row 7 uses colour index 2.
            background.setColors(intArrayOf(ContextCompat.getColor(context,hotListAdapter.colorsList[position%5]),ContextCompat.getColor(context,R.color.white)))
            // The first style uses its own stroke colour, the others reuse their fill colour
            val strokeColor = if (position%5 == 0) R.color.color_FFF0F0 else hotListAdapter.colorsList[position%5]
            background.setStroke(1.dp,ContextCompat.getColor(context,strokeColor))
            binding.root.background = background
        }
        innerAdapter.replaceAll(t.list)
        innerAdapter.position = position
    }

    override fun onItemBound(t: SearchHotListEntity.Hot, position: Int) {
        // Page info is one-based, so position 0 reports "1".
        PageViewEventBuilder.create(500037).setPageInfo((position+1).toString()).sendPageview()
    }
}
