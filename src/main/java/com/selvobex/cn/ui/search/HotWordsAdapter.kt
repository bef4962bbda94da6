/*
 * Creates a HotWordsViewHolder for each hot search keyword. The holder gets no adapter reference,
 * so clicks reach the caller only through the listener handed to bindWithListener.
 */
package com.selvobex.cn.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvobex.cn.databinding.ItemSearchHotWordsBinding
import com.selvobex.cn.model.SearchHotListEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class HotWordsAdapter: BasicAdapter<SearchHotListEntity.HotKeyWord>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<SearchHotListEntity.HotKeyWord> {
        val binding = ItemSearchHotWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotWordsViewHolder(binding)
    }

}
