/*
 * Creates the card rows for a list of MemberDuration items: each new holder inflates an
 * ItemVipCardBinding against the parent without attaching it, so the list can attach it itself,
 * and wraps it in VipCardViewHolder.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemVipCardBinding
import com.selvobex.cn.model.MemberDuration
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class VipCardAdapter: BasicAdapter<MemberDuration>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<MemberDuration> {
        val binding = ItemVipCardBinding.inflate(LayoutInflater.from(parent.context)
            ,parent,false)
        return VipCardViewHolder(binding)
    }
}
