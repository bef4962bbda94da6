/*
 * Binds one body-type card by showing the drawable whose resource id is the item itself.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import com.selvobex.cn.databinding.ItemBodyTypeContentOb2Binding
import com.selvobex.cn.ui.basic.BasicViewHolder

class BodyTypeOb2ViewHolder(val binding: ItemBodyTypeContentOb2Binding) :
    BasicViewHolder<Int>(binding) {
    override fun bindData(t: Int, position: Int) {
        binding.cover.setImageResource(t)
    }

}
