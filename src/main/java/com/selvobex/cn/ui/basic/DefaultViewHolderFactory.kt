/*
 * Builds a DefaultViewHolder for any item type from the default item layout, inflated against the
 * parent but not attached to it.
 */
package com.selvobex.cn.ui.basic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemDefaultViewBinding

object DefaultViewHolderFactory {

    fun <T : Any> createViewHolder(parent: ViewGroup): DefaultViewHolder<T> {
        val binding = ItemDefaultViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultViewHolder(binding)
    }

}
