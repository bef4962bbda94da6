/*
 * Builds a DefaultViewHolder for any item type from the default viewpage item layout, inflated
 * against the parent but left unattached.
 */
package com.selvobex.cn.ui.basic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemDefaultViewpageBinding

object DefaultViewpageHolderFactory {

    fun <T : Any> createViewHolder(parent: ViewGroup): DefaultViewHolder<T> {
        val binding = ItemDefaultViewpageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultViewHolder(binding)
    }

}
