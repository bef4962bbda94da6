/*
 * Shows a grid of course filters inside a container block and reports block events for it. The
 * holder owns a CourseFilterAdapter and sets up a 4- or 2-column grid in init. On each bind it
 * feeds the entity's resource list to the adapter. Clicks arrive through the adapter's listener
 * and are reported as block clicks carrying the sub-label name, while onItemBound reports a block
 * view.
 */
package com.selvobex.cn.ui.main.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.selvobex.cn.databinding.ItemContainerCourseFilterBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerCourseFilterEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.helper.GridSpaceItemDecoration
import extensions.dp
import tracking.BlockEvent

class CourseFilterViewHolder(private val binding: ItemContainerCourseFilterBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {

    private val adapter = CourseFilterAdapter()

    private fun trackClick(
        blockId: Int,
        source: String,
        isClick: Boolean,
        entity: ContainGroupEntity?
    ) {
        // Without an entity there is no page id to report against, so nothing is sent.
        entity ?: return
        BlockEvent.create(entity.pageId, blockId)
            .setBlockContentDetail(entity.title).apply {
                if (isClick) {
                    setClickSourceUrl(source)
                    reportBlockClick()
                } else {
                    reportBlockView()
                }
            }
    }

    init {
        val layoutManager =
            GridLayoutManager(context, if (CommonUtil.isTablet()) 4 else 2)
        binding.recyclerview.layoutManager= layoutManager
        binding.recyclerview.adapter = adapter
        // Removing before adding keeps the stored decoration from being attached twice to this
        // RecyclerView.
        if (adapter.itemDecoration == null){
            adapter.itemDecoration=GridSpaceItemDecoration((if (CommonUtil.isTablet()) 4 else 2), 0, dp(16))
            adapter.itemDecoration?.let {
                binding.recyclerview.removeItemDecoration(it)
            }
            adapter.itemDecoration?.let {
                binding.recyclerview.addItemDecoration(it)
            }
        }
    }

    override fun bindData(entity: ContainGroupEntity, position: Int) {
        val data = entity.resourceList as List<ContainerCourseFilterEntity>
        // The listener is reassigned on every bind so that clicks report against the entity bound
        // now, not one from an earlier bind.
        adapter.onClickListener = { _, any ->
            if (any is ContainerCourseFilterEntity) {
                trackClick(24, any.subLabelName, true, entity)
            }
        }
        adapter.replaceAll(data)
    }

    override fun onItemBound(entity: ContainGroupEntity, position: Int) {
        trackClick(24, "", false, entity)
    }
}
