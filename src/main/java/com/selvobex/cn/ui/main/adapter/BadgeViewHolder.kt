/*
 * Lays out one badge tile so that three fit across the screen, and shows the grey image at half
 * opacity while getTime is zero or the full image otherwise. A click on a badge whose id is
 * non-zero sends a tracking event, opens the badge detail screen and then notifies the caller's
 * listener.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemBadgeBinding
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.ui.badge.BadgeDetailsActivity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil
import extensions.DimenUtil
import extensions.throttleClick
import tracking.OnBoardingClickEvent

class BadgeViewHolder(private val binding: ItemBadgeBinding) :
    BasicViewHolder<BadgeEntity>(binding) {
    /**
     * Left empty, because this holder does all of its binding in bindWithListener.
     */
    override fun bindData(t: BadgeEntity, position: Int) {

    }

    override fun bindWithListener(
        t: BadgeEntity,
        position: Int,
        onClickListener: ((View, Any) -> Unit)?
    ) {
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        val itemSpacing = DimenUtil.dp(32)
        // The tile width is a third of the screen width after 32dp of spacing is taken off. For
        // example, if dp(32) gives 96 and the screen is 1080 wide, each tile is (1080 - 96) / 3 =
        // 328.
        layoutParams.width = (CommonUtil.getScreenWidth() - itemSpacing) / 3
        binding.root.layoutParams = layoutParams
        Glide.with(context)
            .load(if (t.getTime == 0L) t.imageGray else t.image)
            .dontAnimate()
            .into(binding.ivBadge)
        binding.ivBadge.alpha = if (t.getTime == 0L) 0.5f else 1f
        binding.tvBadge.text = t.descFromTab
        binding.ivBadge.throttleClick {
            // A badge with id 0 ignores the click, so no event is sent and nothing opens.
            if (t.id == 0) return@throttleClick
            OnBoardingClickEvent.create(500091)
                .setClickSourceUrl(t.descFromTab)
                .send()
            context.startActivity(BadgeDetailsActivity.createIntent(context, t))
            onClickListener?.invoke(binding.ivBadge, t)
        }
    }
}
