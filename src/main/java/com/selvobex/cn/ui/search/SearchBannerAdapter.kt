/*
 * Shows the banners on a search page and reports their ad events. bindData hides a banner whose
 * user-and-id key is in Config.blockedIds. Otherwise it sets the cover's ratio and image and wires
 * the click and close actions. onItemBound sends one view event per adapter through the exposed
 * flag. buildEvent and the click handler both read searchType, which picks the position label and
 * the MarketExtra code.
 */
package com.selvobex.cn.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemPlanTabBannerBinding
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.MarketExtra
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.throttleClick
import extensions.dp
import tracking.AdEventBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class SearchBannerAdapter : BasicAdapter<BannerInfoEntity>() {

    /**
     * A value of 1 selects the first position label and code 400002; any other value selects the
     * second label and 400003.
     */
    var searchType = 1
    /**
     * Shared by every holder, so once set, no later bind sends a view event.
     */
    var exposed = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<BannerInfoEntity> {
        val itemBinding = ItemPlanTabBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(itemBinding, this)
    }

    inner class BannerViewHolder(private val binding: ItemPlanTabBannerBinding, val mAdapter: SearchBannerAdapter) : BasicViewHolder<BannerInfoEntity>(binding) {

        override fun bindData(entity: BannerInfoEntity, position: Int) {
            val blockedIds = Config.blockedIds
            // Banners closed by the current user stay hidden
            if (blockedIds.contains("${UserSession.currentUser.uid}${entity.id}")) {
                binding.root.visibility = View.GONE
                return
            }
            binding.root.visibility = View.VISIBLE
            binding.ivCover.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = entity.bannerImgInfo.dimensionRatio()
            }
            binding.ivCover.throttleClick {
                buildEvent(entity).sendClick()
                // The link is changed in place before navigating, so the entity keeps the
                // MarketExtra of the most recent tap.
                entity.link.linkExtra = MarketExtra(entity.id.toString(), if (searchType == 1) 400002 else 400003)
                Router.navigate(context, entity.link)
            }
            // Loading through the application context ties the request to the app's lifecycle
            // rather than to this view.
            Glide.with(DanceFitApp.app)
                .load(entity.bannerImgInfo.url)
                .transform(CenterCrop(), RoundedCorners(12.dp))
                .into(binding.ivCover)
            // The close button and ad label can show only for link types 15 and 23, and each also
            // needs its flag to equal 1.
            if (entity.link.linkType == 15 || entity.link.linkType == 23) {
                binding.ivClose.visibility = if (entity.showCloseButton == 1) View.VISIBLE else View.GONE
                binding.tvAd.visibility = if (entity.showAdLabel == 1) View.VISIBLE else View.GONE
            } else {
                binding.ivClose.visibility = View.GONE
                binding.tvAd.visibility = View.GONE
            }
            // Closing stores the key and empties the whole adapter, so every banner disappears;
            // the contains check stops a repeated tap from sending a second close event.
            binding.ivClose.throttleClick {
                if (!blockedIds.contains("${UserSession.currentUser.uid}${entity.id}")) {
                    buildEvent(entity).sendClose()
                    blockedIds.add("${UserSession.currentUser.uid}${entity.id}")
                    mAdapter.replaceAll(emptyList())
                }
            }
        }

        override fun onItemBound(t: BannerInfoEntity, position: Int) {
            super.onItemBound(t, position)
            // The exposure is reported only once per adapter
            if (!exposed) {
                buildEvent(t).sendView()
                exposed = true
            }
        }
    }

    private fun buildEvent(entity: BannerInfoEntity): AdEventBuilder {
        return AdEventBuilder.create()
            .setAdPosition(if (searchType == 1) "DF_课程拉起搜索" else "DF_计划拉起搜索")
            .setAdId(entity.id.toString())
            .setAdCategoryId(entity.categoryId)
            .setClickSourceType(entity.link.linkType.toString())
            .setClickSourceUrl(entity.link.linkContent)
    }

}
