/*
 * Binds a horizontal course row over a background image. The image's aspect ratio depends on the
 * container type and on whether the device is a tablet. The scroll offset is saved on the group,
 * so a rebound row returns to it.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemContainerHorBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil

class ContainerHorCourseHolder(private val binding: ItemContainerHorBinding, private val containerType: Int) :
    BasicViewHolder<ContainGroupEntity>(binding) {
    private val innerAdapter =
        HorInnerAdapter(containerType)

    override fun bindData(t: ContainGroupEntity, position: Int) {
        val params = binding.bgImage.layoutParams as ConstraintLayout.LayoutParams
        // Type 5 gets a taller image. On a phone, 1125:807 makes a 1125 px wide image 807 px high,
        // against 660 for other types; tablets use a 1536 width.
        if (containerType == 5) {
            params.dimensionRatio = if (CommonUtil.isTablet()) "1536:538" else "1125:807"
        } else {
            params.dimensionRatio = if (CommonUtil.isTablet()) "1536:440" else "1125:660"
        }
        binding.bgImage.layoutParams = params
        innerAdapter.containGroup = t
        // Cleared first so that each rebind leaves a single listener, and it writes only into the
        // group now shown.
        binding.recyclerview.clearOnScrollListeners()
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                t.dx += dx
            }
        })
        // The items are replaced before the stored dx offset is restored on the next line, so the
        // scroll applies to the new list.
        innerAdapter.replaceAll(t.resourceList as List<ContainerHorEntity>)
        (binding.recyclerview.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, binding.recyclerview.left - t.dx)
        binding.bind(t)
    }

    init {
        binding.recyclerview.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.recyclerview.adapter = innerAdapter
    }
}
