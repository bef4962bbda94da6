/*
 * Sizes and binds one filter cell in a grid. On bind, it fits the cover image to a column width
 * derived from the screen width, loads the image with Glide and wires a throttled click. A click
 * first calls the adapter's listener so the parent can report it. It then records a login source
 * chosen by the entity's fromType, and finally opens CourseLabelActivity for the entity's label
 * and sub-label.
 */
package com.selvobex.cn.ui.main.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.databinding.ItemContainerInnerCourseFilterBinding
import com.selvobex.cn.model.ContainerCourseFilterEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.course.label.CourseLabelActivity
import com.selvobex.cn.util.CommonUtil
import extensions.throttleClick
import extensions.dp
import kotlin.math.roundToInt

class CourseFilterInnerViewHolder(
    private val binding: ItemContainerInnerCourseFilterBinding
) : BasicViewHolder<ContainerCourseFilterEntity>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: ContainerCourseFilterEntity, position: Int) {

    }

    override fun bindWithListener(
        t: ContainerCourseFilterEntity,
        position: Int,
        onClickListener: ((View, Any) -> Unit)?
    ) {
        super.bindWithListener(t, position, onClickListener)
        val layoutParams = (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams)
        // This must match the GridLayoutManager span count in CourseFilterViewHolder, or the cell
        // widths and first-row margins fall out of step with the grid columns.
        val spanCount = if (CommonUtil.isTablet()) 4 else 2
        // Split the screen width into spanCount columns with 16dp gaps around them
        layoutParams.width = (CommonUtil.divide(
            CommonUtil.getScreenWidth() - dp(16 * (spanCount + 1)),
            spanCount, 2
        )).roundToInt()
        layoutParams.height = (CommonUtil.divide(88, 164, 2) * layoutParams.width).roundToInt()
        // Only the first row, positions 0 to spanCount-1, has no top margin; on a phone, position
        // 2 starts row two and gets 4dp.
        layoutParams.topMargin = if (position > spanCount - 1) dp(4) else 0
        binding.coverImage.layoutParams = layoutParams
        Glide.with(context).load(t.image.url).into(binding.coverImage)
        binding.coverImage.throttleClick {
            onClickListener?.invoke(it, t)
            // Any fromType not listed here, including 0, falls to the last source.
            when (t.fromType) {
                2 -> {
                    LoginSourceRecorder.recordSource(50038)
                }
                1 -> {
                    LoginSourceRecorder.recordSource(50037)
                }
                4 -> {
                    LoginSourceRecorder.recordSource(50045)
                }
                else -> {
                    LoginSourceRecorder.recordSource(50046)
                }
            }
            context.startActivity(
                CourseLabelActivity.newIntent(
                    context,
                    t.labelId.toString(),
                    t.subLabelId.toString(),
                    t.fromType
                )
            )
        }
    }
}
