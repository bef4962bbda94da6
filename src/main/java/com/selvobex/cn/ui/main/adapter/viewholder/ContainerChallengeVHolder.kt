/*
 * Shows a challenge card in a container list. When innerData is a ContainerChallengeEntity,
 * bindData loads the cover with rounded corners and wires the click. A click first sends a click
 * report, then opens a web page built from the resourceId and a source code chosen by the tab
 * type. onItemBound sends a view report through the same reportChallenge builder.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import com.bumptech.glide.Glide
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ItemContainerChallengeBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerChallengeEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.dp
import extensions.throttleClick
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class ContainerChallengeVHolder(private val binding: ItemContainerChallengeBinding) : BasicViewHolder<ContainGroupEntity>(binding) {

    /**
     * The event carries the title, innerSessionIndex as the frame and the resourceId; isClick
     * defaults to a click report.
     */
    private fun reportChallenge(t: ContainGroupEntity,isClick: Boolean = true){
        (t.innerData as? ContainerChallengeEntity)?.let {
            val blockEvent = BlockEvent
                .create(t.pageId, 20)
                .setBlockContentDetail(t.title)
                .setBlockContentFrame(t.innerSessionIndex.toString())
                .setClickSourceId(it.resourceId)
            if(isClick){
                blockEvent.reportBlockClick()
            }else{
                blockEvent.reportBlockView()
            }
        }
    }


    override fun bindData(t: ContainGroupEntity, position: Int) {
        if (t.innerData is ContainerChallengeEntity) {
            // The click report is sent before the web page opens.
            binding.cover.throttleClick {
                reportChallenge(t)
                val innerData = t.innerData as ContainerChallengeEntity
                // The tabs are checked in order, home first; any tab that matches none of the
                // three checks gets 50058.
                val from = when {
                    t.isHomeTab() -> 50026
                    t.isCourseTab() -> 50027
                    t.isPlanTeacherTab() -> 50057
                    else -> 50058
                }
                WebNavigator.openWebPage(context, UrlBuilder.challengeRoundUrl(innerData.resourceId.toString(),from))
            }
            val innerData = t.innerData as ContainerChallengeEntity
            // The load runs on every bind, so a reused holder gets this item's cover in place of
            // the previous one.
            Glide.with(context)
                .load(innerData.coverImg)
                .transform(CenterCrop(), RoundedCornersTransform(12.dp))
                .into(binding.cover)
        }
    }



    override fun onItemBound(t: ContainGroupEntity, position: Int) {
        reportChallenge(t,false)
    }
}
