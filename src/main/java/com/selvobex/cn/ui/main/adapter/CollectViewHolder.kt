/*
 * Shows the "my collection" section as a horizontal row of at most ten courses. The row's scroll
 * offset is kept in the bound CourseWarpEntity, so a recycled holder returns to where that section
 * was left. A see-more link, shown only when more than ten courses exist, opens the user's course
 * screen.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemContainerHorBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.CourseWarpEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.profile.MyCourseActivity
import com.selvobex.cn.util.CommonUtil
import extensions.throttleClick
import tracking.BlockEvent

class CollectViewHolder(mBinding: ItemContainerHorBinding) :
    BasicViewHolder<ContainGroupEntity>(mBinding) {

    private var binding = mBinding

    /**
     * The adapter's group holds the most recently bound entity. The click handlers read pageId
     * from it and fall back to 0 before the first bind.
     */
    private val innerAdapter = HorInnerAdapter()

    init {
        val horLayoutManager = LinearLayoutManager(context)
        horLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerview.layoutManager = horLayoutManager
        binding.recyclerview.adapter = innerAdapter
        // The handlers are attached once here and reused across rebinds, so they must read the
        // current group from the adapter rather than capture an entity.
        binding.seeMoreText.throttleClick {
            BlockEvent.create(innerAdapter.group?.pageId ?: 0, 18)
                .setBlockContentDetail("我的收藏")
                .setClickSourceUrl("查看更多")
                .reportBlockClick()
            // The click is reported before the login check, so it is counted even when
            // ensureLoggedIn returns false and nothing is launched.
            if (!UserSession.ensureLoggedIn(context)) return@throttleClick
            launchIntent(MyCourseActivity.createIntent(context, 3))
        }
        // The icon repeats the text's behaviour exactly, so both need to change together.
        binding.seeMoreIcon.throttleClick {
            BlockEvent.create(innerAdapter.group?.pageId ?: 0, 18)
                .setBlockContentDetail("我的收藏")
                .setClickSourceUrl("查看更多")
                .reportBlockClick()
            if (!UserSession.ensureLoggedIn(context)) return@throttleClick
            launchIntent(MyCourseActivity.createIntent(context, 3))
        }
    }

    override fun bindData(entity: ContainGroupEntity, position: Int) {
        val collectData = entity.innerData
        // If innerData is of any other type, the views keep whatever this holder showed before.
        if (collectData is CourseWarpEntity) {
            val courseWarpEntity = collectData
            val layoutParams = binding.bgImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = if (CommonUtil.isTablet()) "1536:538" else "1125:807"
            binding.bgImage.layoutParams = layoutParams
            binding.headTitle.text = "我的收藏"
            // Old listeners are removed first. Otherwise each rebind would add another listener,
            // and a single scroll would add dx to the entity several times.
            binding.recyclerview.clearOnScrollListeners()
            binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The total horizontal scroll is stored on the entity, not the view, so it
                    // survives recycling.
                    courseWarpEntity.dx = courseWarpEntity.dx + dx
                }
            })
            // With 15 courses, the first 10 are shown. With 10 or fewer, the whole list is used.
            var warpList = if (courseWarpEntity.courseList.size < 10) {
                courseWarpEntity.courseList
            } else courseWarpEntity.courseList.take(10)
            innerAdapter.group = entity
            innerAdapter.replaceAll(warpList)
            val layoutManager = binding.recyclerview.layoutManager as LinearLayoutManager
            // This restores the saved scroll. For example, with left 0 and dx 300, item 0 is
            // placed 300 pixels left of the start.
            layoutManager.scrollToPositionWithOffset(
                0, binding.recyclerview.left - courseWarpEntity.dx
            )
            binding.headTitle.visibility = View.VISIBLE
            binding.viewTag.visibility = View.VISIBLE
            binding.bgImage.visibility = View.GONE
            binding.titleImage.visibility = View.GONE
            // The check uses the full list size rather than the capped one, so exactly ten courses
            // hide the link.
            binding.seeMoreText.visibility =
                if (courseWarpEntity.courseList.size > 10) View.VISIBLE else View.GONE
            binding.seeMoreIcon.visibility =
                if (courseWarpEntity.courseList.size > 10) View.VISIBLE else View.GONE
        }
    }
}
