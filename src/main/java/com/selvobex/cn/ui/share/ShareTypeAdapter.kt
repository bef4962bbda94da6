/*
 * Lists share targets, each card showing its title and icon. A tap on a card sends that entity's
 * type, not the entity itself, to the listener passed to bindWithListener.
 */
package com.selvobex.cn.ui.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemShareTypeBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class ShareTypeAdapter : BasicAdapter<ShareTypeEntity>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BasicViewHolder<ShareTypeEntity> {
        return ShareItemViewHolder(
            ItemShareTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class ShareItemViewHolder(private val mBinding: ItemShareTypeBinding) :
        BasicViewHolder<ShareTypeEntity>(mBinding) {
        override fun bindData(t: ShareTypeEntity, position: Int) {
        }

        override fun bindWithListener(
            t: ShareTypeEntity, position: Int, onClickListener: ((view: View, data: Any) -> Unit)?
        ) {
            super.bindWithListener(t, position, onClickListener)
            with(mBinding) {
                tvTitle.text = t.title
                Glide.with(ivIcon).load(t.icon).into(ivIcon)
                // The listener is optional; when it is null, taps do nothing. The click handler is
                // replaced on every bind, so a recycled card reports its current item.
                root.setOnClickListener {
                    onClickListener?.invoke(root, t.type)
                }
            }
        }
    }

}
