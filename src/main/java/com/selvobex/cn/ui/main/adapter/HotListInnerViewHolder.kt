/*
 * Binds one hot-list entry: its cover, its title, a tag image whose aspect ratio and drawable
 * depend on the kind of entry, and two description lines that differ for courses and plans.
 * Tapping the row opens the details through gotoDetails. That call's callback supplies a click
 * type, which is reported through trackClick and an OnBoardingClickEvent. onItemBound reports a
 * view through the same trackClick. Both tracking paths read group and position from the shared
 * HotListInnerAdapter, and both do nothing while group is null.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemContainerInnerHotListInnerBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil
import extensions.dp
import extensions.throttleClick
import tracking.BlockEvent
import tracking.OnBoardingClickEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class HotListInnerViewHolder(private val binding:ItemContainerInnerHotListInnerBinding, val adapter:HotListInnerAdapter) :BasicViewHolder<ContainerHorEntity>(binding) {


    /**
     * Builds one BlockEvent from the group's page id and title and from the item's frame, id,
     * title and type; with isClick true it reports a click tagged with clickType, and with false
     * it reports a view and ignores clickType.
     */
    fun trackClick(
        containGroup: ContainGroupEntity,
        item: ContainerHorEntity,
        position: Int,
        isClick:Boolean = true,
        clickType:String = ""
    ){
        BlockEvent.create(containGroup.pageId, 23)
            .setBlockContentDetail(containGroup.title)
            .setBlockContentFrame(item.sensorsFrame)
            .setClickSourceId(item.resourceId)
            .setClickSourceUrl(item.title)
            .setCourseProperty(item.sensoryType)
            .apply {
                if (isClick){
                    setClickSourceTypeDf(clickType).reportBlockClick()
                }else {
                    reportBlockView()
                }
            }
    }

    override fun bindData(item: ContainerHorEntity, position: Int) {
        // The cover is center-cropped before rounding, so the 10dp corners are cut from the final,
        // filled bitmap.
        Glide.with(context)
            .load(item.coverImg)
            .transform(CenterCrop(),RoundedCornersTransform(10.dp))
            .into(binding.coverImage)
        binding.titleText.text = item.title

        val params = binding.tagImage.layoutParams as ConstraintLayout.LayoutParams
        // Branches are checked in order: a new plan, or a choice course in a new session, takes
        // the new-plan ratio even if it is also yoga; yoga takes its own ratio; anything else uses
        // the VIP ratio.
        when {
            item.isNewPlan()||(item.isChoiceCourse()&&item.isNewSession()) -> params.dimensionRatio=context.getString(R.string.hot_list_new_plan_bias)
            item.isYoga() -> params.dimensionRatio=context.getString(R.string.hot_list_yoga_vip_bias)
            else -> params.dimensionRatio=context.getString(R.string.hot_list_vip_bias)
        }
        // Reassigning layoutParams makes the view request a new layout, so the changed
        // dimensionRatio takes effect.
        binding.tagImage.layoutParams =params

        // Courses show minutes and kilocalories; plans show lesson count and type name, with the
        // tag chosen by setPlanIcon.
        if (item.isCourse()){
            binding.des1Text.text = "${item.duration}分钟"
            binding.des2Text.text = "${item.calories}千卡"
            // Visibility is set in every branch because holders are reused and an earlier bind may
            // have hidden the tag. A new-session course shows the new-plan tag if it is a choice
            // course and the new-session tag otherwise. A yoga course shows the yoga tag. The tag
            // is hidden when needsVipPurchase holds or the user is a basic VIP. Only a course that
            // matches none of these shows the free icon.
            when{
                item.isNewSession() ->{
                    binding.tagImage.setImageResource(if (item.isChoiceCourse()) R.drawable.ic_new_plan_left else R.drawable.ic_new_session)
                    binding.tagImage.visibility = View.VISIBLE
                }
                item.isYoga()->{
                    binding.tagImage.setImageResource(R.drawable.ic_select_yoga_left_tag)
                    binding.tagImage.visibility = View.VISIBLE
                }
                CommonUtil.needsVipPurchase(
                    item.isVip,
                    item.resourceId,
                    item.isChoiceCourse()
                ) || UserSession.isBasicVip() -> {
                    binding.tagImage.visibility = View.GONE
                }

                else -> {
                    binding.tagImage.setImageResource(R.drawable.icon_course_free)
                    binding.tagImage.visibility = View.VISIBLE
                }
            }
        }else {
            binding.des1Text.text = "${item.courseNum}节"
            binding.des2Text.text = item.typeName
            // Plans leave the tag to setPlanIcon, which gets whether the item is yoga or a new
            // plan and, separately, the new-plan flag.
            CommonUtil.setPlanIcon(binding.tagImage,item.planType,item.isYoga()||item.isNewPlan(),
                isNewPlan = item.isNewPlan())
        }

        binding.root.throttleClick {
            item.gotoDetails(context){clickType->
                if (adapter.group != null){
                    trackClick(adapter.group!!, item, position, clickType = clickType)
                    // The row index is sent 1-based: an entry in the first hot list (position 0)
                    // reports page info "1".
                    OnBoardingClickEvent.create(500040)
                        .setClickSourceUrl(item.title)
                        .setPageInfo("${adapter.position + 1}")
                        .setClickSourceTypeDf(clickType)
                        .send()
                }
            }
        }
    }

    override fun onItemBound(item: ContainerHorEntity, position: Int) {
        if (adapter.group != null){
            trackClick(adapter.group!!, item, position, isClick = false)
        }
    }

}
