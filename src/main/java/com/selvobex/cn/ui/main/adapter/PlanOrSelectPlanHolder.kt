/*
 * Shows a two-tile entry from a container group, using the first two ZoneRecommendEntity resources
 * as the left and right images. Tapping a tile reports a block click and tells the adapter's
 * container interface which page to select. onItemBound reports a block view for both tiles.
 * trackEvent builds both kinds of report from the group's pageId and title, a section label and
 * block id 29.
 */
package com.selvobex.cn.ui.main.adapter

import logging.ErrorLogger
import extensions.DimenUtil
import extensions.throttleClick
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.databinding.ItemContainerPlanSelectBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ZoneRecommendEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class PlanOrSelectPlanHolder(private val binding: ItemContainerPlanSelectBinding, private val adapter: ContainerAdapter) :
    BasicViewHolder<ContainGroupEntity>(binding) {

    override fun bindData(data: ContainGroupEntity, position: Int) {

        // The cast is not checked per element at runtime, so a wrong element type only fails when
        // an element is read.
        val resourceList = data.resourceList as List<ZoneRecommendEntity>
        val leftImage = binding.leftImage
        // With no resources, neither image is loaded here; with one, only the left one is. An
        // image that is not loaded keeps whatever it showed before.
        if (resourceList.isNotEmpty()) {
            Glide.with(DanceFitApp.app)
                .load(resourceList[0].img.url)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
                .into(leftImage)
        }
        val rightImage = binding.rightImage
        if (resourceList.size > 1) {
            Glide.with(DanceFitApp.app)
                .load(resourceList[1].img.url)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
                .into(rightImage)
        }

        // Type 1 maps to the label 名师带练 and page 0. Every other type maps to 瑜伽专区 and page 1.
        val listener: (isPlan: Boolean) -> Unit = {
            trackEvent(29, if (it) "名师带练" else "瑜伽专区", true, data)
            adapter.containerInterface?.onPageSelected(if (it) 0 else 1)
        }

        leftImage.throttleClick {
            // The same size checks as above guard each tap, because the captured list may hold
            // fewer than two resources.
            if (resourceList.isNotEmpty()) {
                listener(resourceList[0].type == 1)
            }
        }

        rightImage.throttleClick {
            if (resourceList.size > 1) {
                listener(resourceList[1].type == 1)
            }
        }
    }

    override fun onItemBound(data: ContainGroupEntity, position: Int) {
        // With fewer than two resources, reading index 0 or 1 throws. The error is logged, and any
        // view event already sent stays sent.
        try {
            val resourceList = data.resourceList as List<ZoneRecommendEntity>
            trackEvent(29, if (resourceList[0].type == 1) "名师带练" else "瑜伽专区", false, data)
            trackEvent(29, if (resourceList[1].type == 1) "名师带练" else "瑜伽专区", false, data)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun trackEvent(blockId: Int, source: String, isClick: Boolean, data: ContainGroupEntity?) {
        // A null group sends no event.
        data ?: return
        val blockItem = BlockEvent.create(data.pageId, blockId)
            .setBlockContentDetail(data.title)
            .setClickSourceUrl(source)
        if (isClick) {
            blockItem.reportBlockClick()
        } else {
            blockItem.reportBlockView()
        }
    }
}
