/*
 * Supplies the search page's hot-list cards: each row inflates an ItemSearchHotListBinding and
 * gets a HotListViewHolder that is handed this adapter, so the holder can read the style lists
 * below.
 */
package com.selvobex.cn.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemSearchHotListBinding
import com.selvobex.cn.model.SearchHotListEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class HotListAdapter: BasicAdapter<SearchHotListEntity.Hot>() {
    /**
     * These header icons and the gradient colours below each hold five entries, and the holder
     * indexes both by position % 5, so row 6 uses index 1.
     */
    val hotTagList: ArrayList<Int> =
        arrayListOf(
            R.drawable.ic_hot_red,
            R.drawable.ic_hot_yellow,
            R.drawable.ic_hot_rosiness,
            R.drawable.ic_hot_purple,
            R.drawable.ic_hot_blue
        )
    val colorsList = arrayListOf<Int>(
        R.color.color_FFEEEE,
        R.color.color_FFF9EE,
        R.color.color_FFEEFB,
        R.color.color_EEEEFF,
        R.color.color_EEF5FF
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<SearchHotListEntity.Hot> {
        val binding = ItemSearchHotListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotListViewHolder(binding, this)
    }
}
