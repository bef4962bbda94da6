/*
 * Adapter for the exit-survey reasons grid: it starts with an empty String list and creates an
 * InnerViewHolder for each row.
 */
package com.selvobex.cn.ui.middlepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemHalfProgramSchemeBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class InnerAdapter(onClickListener: ((View, Any?) -> Unit)? = null) :
    BasicAdapter<String>(mutableListOf(), onClickListener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<String> {
        val viewBinding =
            ItemHalfProgramSchemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the optional click listener held by BasicAdapter, so row taps reach the
        // activity's feedback handler.
        return InnerViewHolder(viewBinding, onClickListener)
    }
}
