/*
 * Builds the three-top-button rows: ThreeTopButtonAdapter inflates each row, and its inner holder
 * binds it from the adapter's group. bindData first recolours the look button's gradient for one
 * tab, then hands off to setUI. setUI loads the cover, fills the text, chooses between a
 * select-container layout and a session-and-calorie layout, and wires a throttled click. A click
 * goes through gotoDetails, whose clickType callback feeds reportClick. Nothing from the entity is
 * bound until group is set.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemContainerThreeTopButtonInnerBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import extensions.ColorUtil
import extensions.DimenUtil
import extensions.throttleClick

class ThreeTopButtonAdapter : BasicAdapter<ContainerHorEntity>() {
    /**
     * Every row reads this at bind time; while it is null, setUI is skipped.
     */
    var group: ContainGroupEntity? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<ContainerHorEntity> {
        val binding = ItemContainerThreeTopButtonInnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContainerThreeTopButtonInnerVHolder(binding, this)
    }

    inner class ContainerThreeTopButtonInnerVHolder(
        private val binding: ItemContainerThreeTopButtonInnerBinding, private val adapter: ThreeTopButtonAdapter
    ) : BasicViewHolder<ContainerHorEntity>(binding) {
        override fun bindData(t: ContainerHorEntity, position: Int) {
            // The gradient is recoloured only when the background really is a GradientDrawable and
            // the group's tabIndex is 5. Any exception is printed and binding carries on.
            if (binding.tvLook.background is GradientDrawable && adapter.group?.tabIndex == 5) {
                try {
                    (binding.tvLook.background as GradientDrawable).colors = intArrayOf(
                        ColorUtil.getColor(context, R.color.color_9573FF),
                        ColorUtil.getColor(context, R.color.color_7391FF)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            adapter.group?.let { setUI(t, it, position) }
        }

        // Reports a block click, or a block view when isClick is false.
        fun reportClick(
            group: ContainGroupEntity,
            t: ContainerHorEntity,
            isClick: Boolean,
            position: Int,
            clickType: String
        ) {
            // Unlike the recent-practice events, this one sets no page info or source type. The
            // frame is position plus one.
            val event = BlockEvent.create(group.pageId, 26)
                .setBlockContentDetail(group.title)
                .setBlockContentFrame((position + 1).toString())
                .setClickSourceId(t.resourceId)
                .setClickSourceUrl(t.title)
                .setCourseProperty(t.sensoryType)
            if (isClick) {
                event.setClickSourceTypeDf(clickType).reportBlockClick()
            } else {
                event.reportBlockView()
            }
        }

        @SuppressLint("SetTextI18n")
        fun setUI(planEntity: ContainerHorEntity, groupEntity: ContainGroupEntity, position: Int) {
            // Loaded with the application context rather than the row's, then cropped and rounded
            // by 12 dp.
            Glide.with(DanceFitApp.Companion.app)
                .load(planEntity.detailsImg)
                .transform(
                    CenterCrop(),
                    RoundedCornersTransform(DimenUtil.dp(12))
                ).into(binding.ivCover)

            binding.tvTitle.text = planEntity.title
            // Select containers allow one title line; others allow three.
            binding.tvTitle.maxLines = if (groupEntity.isSelectContainer) 1 else 3
            binding.tvPlanDes.text = planEntity.planInfo
            binding.root.throttleClick {
                // Here it is the clickType that gotoDetails passes back, so the click is reported
                // only when that callback runs.
                planEntity.gotoDetails(context){
                    reportClick(groupEntity,planEntity,true,position,it)
                }
            }
            // Visibility is set in both branches, so a recycled row never keeps the other layout's
            // views showing.
            if (groupEntity.isSelectContainer) {
                binding.gpYoga.visibility = View.GONE
                binding.tvDes.visibility = View.VISIBLE
                binding.tvTeacher.visibility = View.VISIBLE
                binding.tvDes.text = planEntity.subtitle
                binding.tvTeacher.text = "带练老师: ${planEntity.teacherName}"
            } else {
                binding.tvDes.visibility = View.GONE
                binding.tvTeacher.visibility = View.GONE
                binding.gpYoga.visibility = View.VISIBLE
                binding.tvMinute.text = "${planEntity.courseNum}节"
                binding.tvCalorie.text = "${planEntity.calories}千卡"
            }
        }
    }
}
