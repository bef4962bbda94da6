/*
 * Binds collected courses and plans into list rows, plus a footer item (isNoMore) that marks the
 * end of the list. bindData fills each row and attaches a click that opens the item's details and
 * sends a click event. onItemBound sends a page-view event for each real item, and
 * removeNoMoreItem drops the footer before another page is appended.
 */
package com.selvobex.cn.ui.main.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemMyCollectBinding
import com.selvobex.cn.model.CollectResource
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import extensions.dp
import extensions.throttleClick

class MyCollectAdapter(val formType: Int = 1) : BasicAdapter<CollectResource>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<CollectResource> {
        val binding = ItemMyCollectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InnerViewHolder(binding)
    }

    inner class InnerViewHolder(val mBinding: ItemMyCollectBinding) : BasicViewHolder<CollectResource>(mBinding) {

        override fun bindData(t: CollectResource, position: Int) {
            // The footer hides the content group and shows only the end text. Both visibilities
            // are set every time because a reused holder may have shown the other kind of row
            // before.
            if (t.isNoMore) {
                mBinding.group.visibility = View.GONE
                mBinding.tvNoMore.visibility = View.VISIBLE
            } else {
                mBinding.group.visibility = View.VISIBLE
                mBinding.tvNoMore.visibility = View.GONE
            }
            Glide.with(context)
                .load(t.horiImg)
                .transform(
                    CenterCrop(),
                    RoundedCornersTransform(12.dp)
                )
                .into(mBinding.ivCover)
            mBinding.tvTitle.text = t.title
            if (t.isCourse()) {
                mBinding.tvMinute.text = "${t.duration}分钟"
                // Clears the count icon that an earlier plan row may have left on this reused
                // view.
                mBinding.tvMinute.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding.ivIcon.visibility = View.GONE
            } else {
                mBinding.tvMinute.text = "${t.courseNum}节"
                mBinding.tvMinute.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plan_num_gray, 0, 0, 0)
                mBinding.ivIcon.visibility = View.VISIBLE
                // Select plan is checked before yoga plan, so an item matching both gets the
                // select badge.
                if (t.isSelectPlan()) {
                    mBinding.ivIcon.setImageResource(R.drawable.icon_collect_kol)
                } else if (t.isYogaPlan()) {
                    mBinding.ivIcon.setImageResource(R.drawable.icon_collect_yoga)
                } else {
                    mBinding.ivIcon.setImageResource(R.drawable.icon_collect_vip)
                }
            }
            // Overrides the VISIBLE set in the plan branch, so the footer never shows a badge.
            if (t.isNoMore) mBinding.ivIcon.visibility = View.GONE
            mBinding.tvCalorie.text = "${t.calories}千卡"
            mBinding.root.throttleClick {
                // Set before gotoDetails, so the value is already on the item when that call runs.
                t.entranceTemp = 522
                // The click event carries the item's resourceId. Only course clicks also record
                // clickType, and the label follows the same order as onItemBound: course, select,
                // yoga, then regular.
                t.gotoDetails(context) { clickType ->
                    val end = OnBoardingClickEvent.create(500103).setClickSourceUrl(t.resourceId.toString())
                    if (t.isCourse()) {
                        end.setClickSourceTypeDf(clickType).setPageInfoExtra("普通课程").send()
                    }
                    else if (t.isSelectPlan()) end.setPageInfoExtra("精选计划").send()
                    else end.setPageInfoExtra(if (t.isYogaPlan()) "瑜伽计划" else "普通计划").send()
                }
            }
        }

        override fun onItemBound(t: CollectResource, position: Int) {
            // Footer rows send no page view.
            if (t.isNoMore) {
                return
            }
            val type = if (t.isCourse()) "普通课程" else if (t.isSelectPlan()) "精选计划" else if (t.isYogaPlan()) "瑜伽计划" else "普通计划"
            PageViewEventBuilder.create(500081).setPageInfo(t.resourceId.toString()).setPageInfoExtra(type).sendPageview()
        }
    }

    fun removeNoMoreItem() {
        // Removes only the first footer found. The fragment calls this before addAll, so the next
        // page lands after the real items rather than after the old footer.
        val t = list.find { it.isNoMore }
        t?.let { list.remove(it) }
    }
}
