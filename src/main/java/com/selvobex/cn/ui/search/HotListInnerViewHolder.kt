/*
 * Fills one entry of a hot-list card with a rank image, a cover loaded through Glide, a title, two
 * detail lines and a corner tag, then wires a throttled click that opens the entry's details and
 * sends a tracking event. Courses and other items take separate branches for detail text and tag
 * image, and the tag's aspect ratio is chosen first so it fits the image picked later.
 */
package com.selvobex.cn.ui.search

import extensions.dp
import extensions.throttleClick

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemSearchHotListInnerBinding
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil

import tracking.OnBoardingClickEvent

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class HotListInnerViewHolder(
    val binding: ItemSearchHotListInnerBinding,
    val adapter: HotListInnerAdapter
) : BasicViewHolder<ContainerHorEntity>(binding) {
    override fun bindData(t: ContainerHorEntity, position: Int) {
        // Only the first five rows get a rank image because the adapter's list holds five entries;
        // the check keeps larger positions from indexing past it.
        if (position<adapter.hotTagList.size){
            binding.ivNumber.setImageResource(adapter.hotTagList[position])
        }

        // The tag's aspect ratio depends on which tag image it will show
        val layoutParams = binding.ivTag.layoutParams as ConstraintLayout.LayoutParams
        // Branches are tried in order, so an item that is both a new plan and yoga gets the
        // new-plan ratio.
        when {
            t.isNewPlan() -> {
                layoutParams.dimensionRatio = context.getString(R.string.hot_list_new_plan_bias)
            }
            t.isChoiceCourse()&&t.isNewSession()->{
                layoutParams.dimensionRatio = context.getString(R.string.hot_list_new_plan_bias)
            }
            t.isYoga() -> {
                layoutParams.dimensionRatio = context.getString(R.string.hot_list_yoga_vip_bias)
            }
            else -> {
                layoutParams.dimensionRatio = context.getString(R.string.hot_list_vip_bias)
            }
        }

        binding.ivTag.layoutParams = layoutParams



        // The cover is center-cropped first and then rounded with a 10dp radius.
        Glide.with(context)
            .load(t.coverImg)
            .transform(
                CenterCrop(),
                RoundedCornersTransform(dp(10))
            )
            .into(binding.ivCover)
        binding.tvTitle.text = t.title
        // For courses the tag follows a priority. A new session comes first, then yoga. The tag is
        // hidden when a purchase is needed or the user is a basic VIP, and otherwise the free icon
        // is shown.
        if (t.isCourse()){
            binding.tvDes1.text = "${t.duration}分钟"
            binding.tvDes2.text = "${t.calories}千卡"
            if (t.isNewSession()){
                binding.ivTag.setImageResource(if (t.isChoiceCourse()) R.drawable.ic_new_plan_left else R.drawable.ic_new_session)
                binding.ivTag.visibility = View.VISIBLE
            }else if (t.isYoga()){
                binding.ivTag.setImageResource(R.drawable.ic_select_yoga_left_tag)
                binding.ivTag.visibility = View.VISIBLE
            }else if (CommonUtil.needsVipPurchase(t.isVip, t.resourceId, t.isChoiceCourse()) || UserSession.isBasicVip()) {
                binding.ivTag.visibility = View.GONE
            } else {
                binding.ivTag.setImageResource(R.drawable.icon_course_free)
                binding.ivTag.visibility=View.VISIBLE
            }
        }else{
            binding.tvDes1.text = "${t.courseNum}节"
            binding.tvDes2.text = t.typeName
            CommonUtil.setPlanIcon(
                binding.ivTag,
                t.planType,
                t.isYoga() || t.isNewPlan(),
                isSquareRightTag = false,
                isNewPlan = t.isNewPlan()
            )
        }

        binding.root.throttleClick {
            // The lambda receives a value from gotoDetails that becomes the click source type.
            // Page info is the card index plus one, so card 0 reports "1".
            t.gotoDetails(context) {
                OnBoardingClickEvent.create(500040)
                    .setClickSourceUrl(t.title)
                    .setPageInfo((adapter.position+1).toString())
                    .setClickSourceTypeDf(it)
                    .send()
            }
        }
    }


}
