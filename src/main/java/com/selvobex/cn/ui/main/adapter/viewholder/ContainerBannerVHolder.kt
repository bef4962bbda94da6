/*
 * Shows a banner card inside a container list and, once the close button is used, removes it from
 * the owning ContainerAdapter. bindData acts only when innerData is a ContainerBannerEntity; it
 * sizes the cover by the image's ratio, loads it with rounded corners and wires the cover click to
 * Router navigation plus a click report. onItemBound sends the matching view report through the
 * same reportBanner builder. The close handler edits the adapter's list directly and records a
 * per-user banner key in one of the Config id lists.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemPlanTabBannerBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerBannerEntity
import com.selvobex.cn.model.MarketExtra
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.adapter.ContainerAdapter
import extensions.dp
import extensions.throttleClick
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class ContainerBannerVHolder(private val binding: ItemPlanTabBannerBinding, val mContainerAdapter: ContainerAdapter) : BasicViewHolder<ContainGroupEntity>(binding) {
    override fun bindData(t: ContainGroupEntity, position: Int) {
        // For any other innerData type, nothing is set, so the views keep whatever they showed
        // before.
        if (t.innerData is ContainerBannerEntity) {
            val entity = t.innerData as ContainerBannerEntity
            // The ratio comes from the card image, so the cover has its final shape before the
            // image loads.
            binding.ivCover.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = entity.cardImage.dimensionRatio()
            }
            binding.ivCover.throttleClick {
                // The extra is written into the entity's own link object on every click, just
                // before navigation.
                entity.link.linkExtra = MarketExtra(
                    entity.id.toString(),
                    400001
                )
                Router.navigate(context, entity.link)
                reportBanner(t)
            }
            // The load is queued on the root's message queue, so it runs after the layout change
            // above has been requested.
            binding.root.post {
                Glide
                    .with(DanceFitApp.app)
                    .load(entity.cardImage.url)
                    .transform(CenterCrop(), RoundedCornersTransform(12.dp))
                    .into(binding.ivCover)
            }
            // The close button and the ad label can appear only for link types 15 and 23, each one
            // only when its flag equals 1.
            if (entity.link.linkType == 15 || entity.link.linkType == 23) {
                binding.ivClose.visibility = if (entity.showCloseButton == 1) View.VISIBLE else View.GONE
                binding.tvAd.visibility = if (entity.showAdLabel == 1) View.VISIBLE else View.GONE
            } else {
                binding.ivClose.visibility = View.GONE
                binding.tvAd.visibility = View.GONE
            }
            // The position used here is the one captured at bind time. Example: list [type -1,
            // banner, item of type 5] with position 1 gives removeTip true, then the banner at 1
            // and the item at 0 are removed.
            binding.ivClose.throttleClick {
                // The item of type -1 above the banner goes too, unless an item of type 13 follows the banner
                val removeTip =
                    position >= 1 && position - 1 < mContainerAdapter.list.size && mContainerAdapter.list[position - 1].containerType == -1 &&
                            (position + 1 >= mContainerAdapter.list.size || mContainerAdapter.list[position + 1].containerType != 13)
                // The banner goes first, so index position - 1 still points at the item above it.
                mContainerAdapter.list.removeAt(position)
                mContainerAdapter.notifyItemRemoved(position)
                if (removeTip) {
                    mContainerAdapter.list.removeAt(position - 1)
                    mContainerAdapter.notifyItemRemoved(position - 1)
                }
                // The key joins the uid, the image URL and the containerId, and it is added at
                // most once to the chosen list.
                val ids = if (t.isHomeTab()) Config.favoriteIds else Config.downloadedIds
                val idOfBanner =
                    UserSession.currentUser.uid + entity.cardImage.url + t.containerId
                if (!ids.contains(idOfBanner)) {
                    ids.add(idOfBanner)
                }
                // The full refresh rebinds the remaining holders, so their captured positions
                // match the shortened list.
                mContainerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds one event from pageId, title and link data; isClick chooses between a click report
     * (the default) and a view report.
     */
    private fun reportBanner(t: ContainGroupEntity,isClick: Boolean = true) {
        (t.innerData as? ContainerBannerEntity)?.let {
            val blockReport = BlockEvent.create(t.pageId, 21)
                .setBlockContentDetail(t.title)
                .setClickSourceUrl(it.link.linkContent)
                .setClickSourceTypeDf(it.link.linkType.toString())
            if (isClick) {
                blockReport.reportBlockClick()
            } else{
                blockReport.reportBlockView()
            }
        }
    }

    /**
     * A view report is sent every time the item is bound.
     */
    override fun onItemBound(t: ContainGroupEntity, position: Int) {
        reportBanner(t,false)
    }

}
