/*
 * Binds the top banner of a container group. When the group's innerData is a TopBannerEntity, it
 * sizes, loads and wires the cover image; otherwise it leaves the views as they were.
 * isSelectContainer picks between two setups throughout: the ad position name, the login source
 * code recorded on click, and which of the two faker side views is visible. currentEntity keeps
 * the last bound group, so applyAlpha fades the same side view that bindData made visible.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import extensions.DimenUtil
import extensions.throttleClick
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.databinding.ItemContainerPlanBannerBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.TopBannerEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.AdEventBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class ContainerPlanBannerVHolder(val binding: ItemContainerPlanBannerBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {

    private var currentEntity: ContainGroupEntity? = null

    /**
     * Returns null when innerData is not a TopBannerEntity, so callers skip both the click and the
     * view report.
     */
    private fun buildTopBannerEvent(t: ContainGroupEntity): AdEventBuilder? {
        return (t.innerData as? TopBannerEntity)?.let { topBanner ->
            val area = if (t.isSelectContainer) "D_名师带练顶部资源位" else "D_气质提升顶部资源位"
            AdEventBuilder.create().setAdPosition(area).setClickSourceType(topBanner.link.linkType.toString())
                .setClickSourceUrl(topBanner.link.linkContent)
        }
    }

    override fun bindData(t: ContainGroupEntity, position: Int) {
        currentEntity = t
        (t.innerData as? TopBannerEntity)?.let { entity ->
            (binding.contentLayout.layoutParams as RecyclerView.LayoutParams).apply {
                // The 16 dp gap below the content is kept only when the image is available;
                // otherwise the margin is set to zero.
                bottomMargin = if (entity.image.available()) DimenUtil.dp(16) else 0
            }.also { binding.contentLayout.layoutParams = it }
            binding.coverImage.throttleClick {
                // The login source is recorded and the click is reported before navigating to the
                // banner's link.
                LoginSourceRecorder.recordSource(if (t.isSelectContainer) 50047 else 50049)
                buildTopBannerEvent(t)?.sendClick()
                Router.navigate(context, entity.link)
            }

            (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams).also {
                // The image's own ratio drives the cover's aspect, so the height follows the width
                // the constraints give it.
                it.dimensionRatio = entity.image.dimensionRatio()
                binding.coverImage.layoutParams = it
            }

            // The load is tied to the application object rather than to the view's context.
            Glide.with(DanceFitApp.app)
                .load(entity.image.url)
                .transform(
                    CenterCrop(),
                    RoundedCornersTransform(DimenUtil.dp(12))
                ).into(binding.coverImage)

            if (!t.isSelectContainer) {
                binding.fakerLeftView.visibility = View.VISIBLE
                binding.fakerRightView.visibility = View.GONE
            } else {
                binding.fakerLeftView.visibility = View.GONE
                binding.fakerRightView.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemBound(t: ContainGroupEntity, position: Int) {
        buildTopBannerEvent(t)?.sendView()
    }


    fun applyAlpha(alpha: Float) {
        // A null currentEntity, before any bind, counts as a select container, so the right view
        // gets the alpha.
        if (currentEntity?.isSelectContainer != false) {
            binding.fakerRightView.alpha = alpha
        } else {
            binding.fakerLeftView.alpha = alpha
        }
    }

}
