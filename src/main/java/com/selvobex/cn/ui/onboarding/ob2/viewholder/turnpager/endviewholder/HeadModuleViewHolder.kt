/*
 * Binds the head module page by handing the shared Ob2ViewModel to headModuleView. The
 * GeneratePageInfo item and position are not read, so the content comes from the view model alone.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import android.annotation.SuppressLint
import com.selvobex.cn.databinding.ItemOb2End2HeadModuleBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel

/**
 * 头部模块 ItemViewHolder
 */
class HeadModuleViewHolder(
    private val binding: ItemOb2End2HeadModuleBinding,
    private val viewModel: Ob2ViewModel
) :
    BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        with(binding.headModuleView) {
            bindViewModel(viewModel)
        }
    }
}
