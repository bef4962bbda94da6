/*
 * Binds one teacher plan card in a horizontal row: avatar, cover, teacher name and info, lesson
 * count, calories, title, and a two-color gradient background. Tracking data comes from the owning
 * RightTopCircleAdapter's group, so click and view reports are both skipped while that group is
 * null. On click, the entity's gotoDetails gets the context and hands back a click type, which is
 * passed into the click report.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import extensions.DimenUtil
import extensions.throttleClick
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemContainerRightTopCircleInnerBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class ContainerRightTopCircleInnerVHolder(
    val binding: ItemContainerRightTopCircleInnerBinding,
    val adapter: RightTopCircleAdapter
) :
    BasicViewHolder<ContainerHorEntity>(binding) {

    /**
     * Every report carries the group's page id and title and a one-based frame, so position 2 is
     * sent as "3". Only click reports set the click type; view reports leave it out.
     */
    private fun trackEvent(group: ContainGroupEntity ,entity: ContainerHorEntity, position: Int, isClick : Boolean = true, clickType: String = ""){
        BlockEvent.create(group.pageId, 25)
            .setBlockContentDetail(group.title)
            .setBlockContentFrame((position+1).toString())
            .setClickSourceId(entity.resourceId)
            .setClickSourceUrl(entity.title)
            .setCourseProperty(entity.sensoryType)
            .apply {
                if (isClick) {
                    setClickSourceTypeDf(clickType).reportBlockClick()
                } else {
                    reportBlockView()
                }
            }
    }

    override fun bindData(t: ContainerHorEntity, position: Int) {
        binding.teacher.text = t.teacherName
        binding.desc.text = t.teacherInfo
        // The avatar is rounded with a 60 dp radius and the cover with 12 dp; both loads are tied
        // to the avatar view's lifecycle.
        Glide.with(binding.avatarImage)
            .load(t.teacherImg)
            .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(60)))
            .into(binding.avatarImage)

        Glide.with(binding.avatarImage)
            .load(t.coverImg)
            .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
            .into(binding.coverImage)

        binding.desc1.text = "${t.courseNum}节"
        binding.desc2.text = "${t.calories}千卡"
        binding.planTitle.text = t.title

        binding.root.throttleClick {
            t.gotoDetails(context) { clickType ->
                adapter.group?.let { adapter ->
                    trackEvent(adapter, t, position, clickType = clickType)
                }
            }
        }

        (binding.root.background as? GradientDrawable)?.let {
            // parseColor throws on a malformed color string; the exception is printed and the
            // background keeps its earlier colors.
            try {
                it.colors = intArrayOf(
                    Color.parseColor(t.moduleColorStart),
                    Color.parseColor(t.moduleColorEnd)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onItemBound(t: ContainerHorEntity, position: Int) {
        adapter.group?.let {adapter ->
            trackEvent(adapter, t, position, false)
        }
    }


}
