/*
 * Supplies the onboarding list with one body-type card per drawable resource id, inflating each
 * card's layout detached from its parent and handing it to BodyTypeOb2ViewHolder.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvobex.cn.databinding.ItemBodyTypeContentOb2Binding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class BodyTypeOb2Adapter : BasicAdapter<Int>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BasicViewHolder<Int> {
        // The false flag defers attachment to the RecyclerView, which adds the item view itself.
        return BodyTypeOb2ViewHolder(
            ItemBodyTypeContentOb2Binding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }
}
