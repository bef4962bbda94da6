/*
 * Shows one hot search keyword with a hot badge when isHot() is true, and forwards throttled taps
 * to a listener supplied by the caller.
 */
package com.selvobex.cn.ui.search

import extensions.throttleClick

import android.view.View

import com.selvobex.cn.databinding.ItemSearchHotWordsBinding
import com.selvobex.cn.model.SearchHotListEntity
import com.selvobex.cn.ui.basic.BasicViewHolder

class HotWordsViewHolder(
    val binding: ItemSearchHotWordsBinding,
) : BasicViewHolder<SearchHotListEntity.HotKeyWord>(binding) {

    override fun bindData(t: SearchHotListEntity.HotKeyWord, position: Int) {

    }

    /**
     * All binding happens here rather than in bindData. On a tap the listener gets the root view
     * and the keyword text as its Any argument, and nothing happens when the listener is null.
     */
    override fun bindWithListener(
        t: SearchHotListEntity.HotKeyWord,
        position: Int,
        onClickListener: ((View, Any) -> Unit)?
    ) {
        with(t){
            binding.apply {
                tvSearchKey.text = t.name
                if (isHot()){
                    ivHot.visibility = View.VISIBLE
                }else{
                    ivHot.visibility = View.GONE
                }
                root.throttleClick {
                    onClickListener?.invoke(root,tvSearchKey.text.toString())
                }

            }
        }

    }

}
