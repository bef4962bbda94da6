/*
 * Shows collected courses as a horizontal strip inside a list row. Each CourseWarpEntity row gets
 * a fixed title and up to ten courses in a HorInnerAdapter. It also gets "more" controls that open
 * MyCollectActivity, shown only when there are more than ten courses. The strip's scroll distance
 * is stored in the entity's dx, so a rebound holder returns to where the user left it. Course
 * tiles open CourseDetailActivity on tap, and both taps and impressions are reported through
 * BlockEvent with a 1-based position.
 */
package com.selvobex.cn.ui.main.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tracking.BlockEvent
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selvobex.cn.databinding.ItemContainerHorBinding
import com.selvobex.cn.databinding.ItemContainerInnerHorSquareBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.CourseWarpEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.collect.MyCollectActivity
import com.selvobex.cn.ui.course.CourseDetailActivity
import extensions.throttleClick
import extensions.dpToPx
import com.bumptech.glide.Glide
import utils.CourseViewUtils

class MyCollectAdapter : BasicAdapter<CourseWarpEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<CourseWarpEntity> {
        return CollectViewHolder(
            ItemContainerHorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Each row holder keeps one inner adapter and one layout manager for its whole lifetime; only
     * the data and the scroll offset change between binds.
     */
    inner class CollectViewHolder(private var mBinding:ItemContainerHorBinding) : BasicViewHolder<CourseWarpEntity>(mBinding){
        private val horInnerAdapter = HorInnerAdapter()

        init {
            mBinding.rvCourse.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            mBinding.rvCourse.adapter = horInnerAdapter
            mBinding.tvMore.throttleClick {
                context.startActivity(Intent(context,MyCollectActivity::class.java))
            }
            mBinding.ivMore.throttleClick {
                context.startActivity(Intent(context,MyCollectActivity::class.java))
            }
        }

        override fun bind(t: CourseWarpEntity, i: Int) {
            val params = mBinding.ivBanner.layoutParams as ConstraintLayout.LayoutParams
            // The banner's width-to-height ratio is chosen by CourseViewUtils.isPad().
            params.dimensionRatio = if (CourseViewUtils.isPad()) "1536:538" else "1125:807"
            mBinding.ivBanner.layoutParams = params

            mBinding.tvTitle.text = "我的收藏"
            // Clearing old listeners first stops a recycled holder from adding scroll distance to
            // the entity it showed before; the new listener adds each horizontal delta to t.dx.
            mBinding.rvCourse.clearOnScrollListeners()
            mBinding.rvCourse.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    t.dx = t.dx + dx
                }
            })
            // Caps the strip at ten items: 8 courses show all 8, and 12 show the first 10.
            // take(10) builds a new list, while a shorter list is passed as is.
            val list = if (t.courseList.size < 10) t.courseList else t.courseList.take(10)
            horInnerAdapter.replaceAll(list)
            (mBinding.rvCourse.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(0, mBinding.rvCourse.left - t.dx)
            mBinding.tvTitle.isVisible = true
            mBinding.titleDecor.isVisible = true
            mBinding.ivBanner.isVisible = false
            mBinding.bannerInfo.isVisible = false
            // The "more" controls appear only above ten courses; with exactly ten, all of them fit
            // and both controls stay hidden.
            mBinding.tvMore.isVisible = t.courseList.size > 10
            mBinding.ivMore.isVisible = t.courseList.size > 10
        }

    }

    /**
     * Inner adapter for the course tiles; it passes itself to each holder.
     */
    class HorInnerAdapter : BasicAdapter<Course>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Course> {
            return ContainerInnerHorSquareVH(
                ItemContainerInnerHorSquareBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),this
            )
        }
    }

    class ContainerInnerHorSquareVH(
        private val binding: ItemContainerInnerHorSquareBinding,
        private val horInnerAdapter: HorInnerAdapter
    ) :
        BasicViewHolder<Course>(binding) {
        override fun bind(entity: Course, position: Int) {
            binding.tvTitle.text = entity.title
            // Duration and calories get fixed minute and kilocalorie suffixes. The tag comes from
            // the VIP flag, the session id and the new-session and yoga checks.
            binding.tvDuration.text = "${entity.duration}分钟"
            binding.tvCalories.text = "${entity.calories}千卡"
            CourseViewUtils.setCourseTag(
                binding.ivTag,
                entity.isVip,
                entity.sessionId,
                entity.isNewSession(),
                entity.isYogaCourse()
            )
            // A tap reports a click with this position before it opens the course detail.
            binding.root.throttleClick {
                reportCourse(entity, position)
                context.startActivity(
                    CourseDetailActivity.createIntent(
                        context,
                        entity
                    )
                )
            }
            // CenterCrop runs before the 12dp RoundedCorners, so the corners are rounded on the
            // already cropped image.
            Glide.with(context)
                .applyRequestOptions(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(
                    resources.dpToPx(12F).toInt()
                ))))
                .load(entity.horImg)
                .into(binding.ivCover)
        }

        override fun onItemShow(t: Course, i: Int) {
            // Reports a view rather than a click for the shown course.
            reportCourse(t, i, false)
        }

        private fun reportCourse(course: Course, i: Int, isClick: Boolean = true){
            // The frame is the position plus one, so the first tile reports "1". isClick, which
            // defaults to true, picks reportBlockClick or reportBlockView.
            BlockEvent.create(500001, 18)
                .setBlockContentDetail("我的收藏")
                .setBlockContentFrame("${i + 1}")
                .setClickSourceId(course.sessionId)
                .setClickSourceUrl(course.title)
                .apply {
                    if (isClick) {
                        reportBlockClick()
                    }else{
                        reportBlockView()
                    }
                }
        }
    }
}
