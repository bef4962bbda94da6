/*
 * Base holder for onboarding option items; it keeps the view model and the OnboardingPage that
 * subclasses read and write selection state on, and its own bindData binds nothing.
 */
package com.selvobex.cn.ui.onboarding.ob2.itemviewholder

import androidx.viewbinding.ViewBinding

import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem

open class BaseOb2ItemViewHolder(
    viewBinding: ViewBinding,
    val mViewModel: Ob2ViewModel,
    val mEntity: OnboardingPage
) : BasicViewHolder<OnboardingItem>(viewBinding) {
    private val binding = viewBinding

    override fun bindData(item: OnboardingItem, position: Int) {

    }
}
