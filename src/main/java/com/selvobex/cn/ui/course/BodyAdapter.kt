/*
 * Builds rows for a list of BodyPart items: each row gets a new ItemBody3Binding, which is wrapped
 * in a Body3ViewHolder that fills in the title.
 */
package com.selvobex.cn.ui.course

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvobex.cn.databinding.ItemBody3Binding
import com.selvobex.cn.model.BodyPart
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class BodyAdapter : BasicAdapter<BodyPart>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<BodyPart> {
        // Passing false for attachToRoot uses the parent only for layout params and does not add
        // the row to it.
        val binding = ItemBody3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Body3ViewHolder(binding)
    }
}
