package com.selvobex.cn.ui.onboarding.ob2.itemviewholder

import androidx.viewbinding.ViewBinding

import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.Ob2Entity
import com.selvobex.cn.ui.onboarding.ob2.base.Ob2Option

/**
 * Shared base for onboarding option holders. bindData is empty, so subclasses do all their binding
 * in bindPosition.
 */
open class BaseOb2ItemViewHolder(
    viewBinding: ViewBinding,
    val mViewModel: Ob2ViewModel,
    val mEntity: Ob2Entity
) : BasicViewHolder<Ob2Option>(viewBinding) {
    private val binding = viewBinding

    override fun bindData(item: Ob2Option, position: Int) {

    }
}
