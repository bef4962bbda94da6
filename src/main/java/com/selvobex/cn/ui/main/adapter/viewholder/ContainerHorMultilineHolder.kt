/*
 * Binds a titled block that holds a vertical list of plans. Its header takes one of two styles,
 * decided by whether the group has a belowImg. bindData hands the group and its items to
 * HorPlanRcyAdapter, then applyBackgroundStyle sets the title text, colour, icon, margins and the
 * optional large image. Both styles rewrite the root's top margin and the title's start margin
 * every time, so a recycled holder never keeps the other style's spacing.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemContainerHorMultilineBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.MultilineEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.DimenUtil

class ContainerHorMultilineHolder(private val binding: ItemContainerHorMultilineBinding) : BasicViewHolder<ContainGroupEntity>(
    binding
) {
    private val planAdapter = HorPlanRcyAdapter()

    override fun bindData(t: ContainGroupEntity, position: Int) {
        planAdapter.containGroup = t
        planAdapter.replaceAll(t.resourceList as List<MultilineEntity>)
        applyBackgroundStyle(binding,t)
    }

    private fun applyBackgroundStyle(binding: ItemContainerHorMultilineBinding, t: ContainGroupEntity) {
        binding.headTitle.text = t.title
        // Without a below image, the tag view takes the place of the large image, the title sits
        // 24dp in and the block has no top margin.
        if (t.belowImg.isEmpty()) {
            // 隐藏大图
            binding.viewTag.visibility = View.VISIBLE
            binding.headTitle.visibility = View.VISIBLE
            binding.bgImage.visibility = View.GONE
            // The icon is hidden when bgNameImg is empty, though Glide is still asked to load it
            // below.
            binding.titleIcon.visibility = if (t.bgNameImg.isNotEmpty()) View.VISIBLE else View.GONE
            // Only colours starting with # are parsed. parseColor throws on malformed values such
            // as #12, and the catch then falls back to color_333333, as it does for any value
            // without #.
            try {
                binding.headTitle.setTextColor(
                    if (t.bgNameColor.startsWith("#")) Color.parseColor(t.bgNameColor) else ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_333333
                    )
                )
            } catch (e : Exception) {
                binding.headTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_333333))
                e.printStackTrace()
            }
            Glide.with(binding.root.context).load(t.bgNameImg).into(binding.titleIcon)
            val frontLp = binding.headTitle.layoutParams as ConstraintLayout.LayoutParams
            frontLp.marginStart = DimenUtil.dp(24)
            binding.headTitle.layoutParams = frontLp
            // The cast assumes the root is laid out as a RecyclerView child. Assigning the params
            // back makes the view request a new layout.
            val nodeParams = binding.root.layoutParams as RecyclerView.LayoutParams
            nodeParams.topMargin = 0
            binding.root.layoutParams = nodeParams
        } else {
            // With a below image, the tag is hidden, the title moves to 16dp and the block is
            // pushed 16dp down from the one above.
            binding.viewTag.visibility = View.GONE
            binding.headTitle.visibility = View.VISIBLE
            binding.bgImage.visibility = View.VISIBLE
            binding.titleIcon.visibility = if (t.bgNameImg.isNotEmpty()) View.VISIBLE else View.GONE
            try {
                binding.headTitle.setTextColor(
                    if (t.bgNameColor.startsWith("#")) Color.parseColor(t.bgNameColor) else ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_333333
                    )
                )
            } catch (e : Exception) {
                binding.headTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_333333))
                e.printStackTrace()
            }
            val frontLp = binding.headTitle.layoutParams as ConstraintLayout.LayoutParams
            frontLp.marginStart = DimenUtil.dp(16)
            binding.headTitle.layoutParams = frontLp
            val nodeParams = binding.root.layoutParams as RecyclerView.LayoutParams
            nodeParams.topMargin = DimenUtil.dp(16)
            binding.root.layoutParams = nodeParams
            // 加载图片
            Glide.with(binding.root.context).load(t.bgNameImg).into(binding.titleIcon)
            // The large image is centre-cropped and then given 12dp rounded corners, like the
            // cashier card's banner.
            Glide.with(binding.root.context).load(t.belowImg)
                .transform(CenterCrop(),
                    RoundedCorners(DimenUtil.dp(12))
                )
                .into(binding.bgImage)
        }
    }

    init {
        binding.recyclerview.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerview.adapter = planAdapter
    }
}
