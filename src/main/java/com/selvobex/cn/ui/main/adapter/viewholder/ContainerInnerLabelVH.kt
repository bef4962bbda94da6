/*
 * Binds one label item inside a container list: it shows the title and a rounded, center-cropped
 * icon, opens the course label screen on click, and reports tracking events. Click and view
 * reports both go through trackEvent, which sends nothing while the owning CourseLabelAdapter has
 * no containGroup, because the page id comes from that group.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import extensions.DimenUtil
import extensions.throttleClick
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemContainerLabelItemBinding
import com.selvobex.cn.model.LabelEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.course.label.CourseLabelActivity
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class ContainerInnerLabelVH(
    private val binding: ItemContainerLabelItemBinding,
    private val mCourseLabelAdapter: CourseLabelAdapter,
) : BasicViewHolder<LabelEntity>(binding) {

    /**
     * The click handler captures this bind's entity and position, so a recycled holder reports and
     * opens the label it shows now.
     */
    override fun bindData(entity: LabelEntity, position: Int) {
        binding.nameText.text = entity.title

        binding.root.throttleClick{
            trackEvent(entity,position)
            CourseLabelActivity.newIntent(context, entity.labelId, "", entity.fromType)
                .run {
                    context.startActivity(this)
                }
        }

        Glide.with(context).load(entity.iconImage).transform(
            CenterCrop(),
            RoundedCornersTransform(DimenUtil.dp(12))
        ).into(binding.iconImage)

        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
            width = mCourseLabelAdapter.selectedIndex
        }.also { binding.root.layoutParams = it }
    }

    /**
     * The reported frame is one-based, so position 0 is sent as "1". isClick chooses a click
     * report; onItemBound passes false to send a view report instead.
     */
    fun trackEvent(entity: LabelEntity, position: Int, isClick: Boolean = true){
        mCourseLabelAdapter.containGroup?.let { containGroup ->
            BlockEvent.create(containGroup.pageId, 19)
                .setBlockContentDetail(entity.title)
                .setBlockContentFrame((position+1).toString())
                .also {
                    if (isClick){
                        it.reportBlockClick()
                    } else {
                        it.reportBlockView()
                    }
                }
        }
    }

    override fun onItemBound(entity: LabelEntity, position: Int) {
        trackEvent(entity, position, false)
    }
}
