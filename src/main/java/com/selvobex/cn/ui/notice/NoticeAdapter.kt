/*
 * Builds notice-list rows: each holder gets a freshly inflated item layout, not yet attached to
 * the parent, plus the shared NoticeViewModel so row clicks can report reads to it.
 */
package com.selvobex.cn.ui.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemNoticeCenterBinding
import com.selvobex.cn.model.Notice
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class NoticeAdapter(
    private val viewModel: NoticeViewModel
) : BasicAdapter<Notice>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Notice> {
        val binding = ItemNoticeCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoticeViewHolder(viewModel, binding)
    }
}
