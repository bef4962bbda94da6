/*
 * Binds a group's title row by setting the title text and its color, and shows the title icon only
 * when an icon image is given.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemContainerTitleBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.ui.basic.BasicViewHolder

class ContainerTitleViewHolder(val binding: ItemContainerTitleBinding): BasicViewHolder<ContainGroupEntity>(binding) {
    override fun bindData(t: ContainGroupEntity, position: Int) {
        binding.run {
            tvHeadTitle.text = t.title
            ivTitleIcon.isGone = t.bgNameImg.isEmpty()
            try {
                // Only a value starting with "#" is parsed; any other value uses the default
                // color. A malformed value such as "#zz" makes parseColor throw, and the catch
                // applies the same default.
                tvHeadTitle.setTextColor(if (t.bgNameColor.startsWith("#")) Color.parseColor(t.bgNameColor) else ContextCompat.getColor(context,
                    R.color.color_333333))
            } catch (e: Exception) {
                tvHeadTitle.setTextColor(ContextCompat.getColor(root.context, R.color.color_333333))
                e.printStackTrace()
            }
            Glide.with(context)
                .load(t.bgNameImg)
                .into(ivTitleIcon)
        }
    }
}
