/*
 * Lists search history keywords, inflating a row binding for each view holder and handing it to
 * SearchHistoryViewHolder.
 */
package com.selvobex.cn.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemSearchHistoryBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class SearchHistoryAdapter : BasicAdapter<String>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<String> {
        val binding = ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchHistoryViewHolder(binding)
    }

}
