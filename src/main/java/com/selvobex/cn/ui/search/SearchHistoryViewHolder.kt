/*
 * Shows one history keyword; bindData is empty, so the text and the tap are handled only in
 * bindWithListener.
 */
package com.selvobex.cn.ui.search

import android.view.View
import com.selvobex.cn.databinding.ItemSearchHistoryBinding
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.throttleClick

class SearchHistoryViewHolder(private val binding: ItemSearchHistoryBinding) : BasicViewHolder<String>(binding) {

    override fun bindData(t: String, position: Int) {
    }

    override fun bindWithListener(t: String, position: Int, onClickListener: ((View, Any) -> Unit)?) {
        binding.tvSearchKey.text = t
        binding.tvSearchKey.throttleClick {
            // The listener receives the row's root view and the text currently shown.
            onClickListener?.invoke(binding.root, binding.tvSearchKey.text.toString())
        }
    }
}
