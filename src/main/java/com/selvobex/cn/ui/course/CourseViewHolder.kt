/*
 * Fills one recommendation card from either a Course or a PlanEntity; bindData is empty, and all
 * the work happens in bindWithListener, which picks a branch by type. A course gets its cover, VIP
 * tag state, title, duration and calories. It can also get a row of comma-separated label chips
 * built by createTagView and, on the first row, a blurred copy of the cover behind the recommend
 * reason. A plan gets the same card without the VIP tag and chips, and shows a plan tag instead.
 * Because holders are reused, each branch sets visibility itself and clears the chips it built
 * earlier.
 */
package com.selvobex.cn.ui.course

import com.bumptech.glide.request.target.CustomTarget
import logging.ErrorLogger
import com.bumptech.glide.request.transition.Transition
import extensions.throttleClick
import extensions.dp
import tracking.SharedState

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.rendalor.ui.widget.AttributeTextView
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.databinding.ItemRecommendCourseBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.BlurUtil
import com.selvobex.cn.util.CommonUtil
import com.google.android.flexbox.FlexboxLayout

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

/**
 * isShowTag turns on the label chips and tightens the duration margin; needBlur allows the blurred
 * backdrop on the row at position 0 only.
 */
class CourseViewHolder(
    private val binding: ItemRecommendCourseBinding,
    private val isShowTag: Boolean = false,
    private val needBlur: Boolean = false
) : BasicViewHolder<Any>(binding) {
    /**
     * Does nothing, so nothing is shown unless bindWithListener is the binding path used.
     */
    @SuppressLint("SetTextI18n")
    override fun bindData(t: Any, position: Int) {

    }

    override fun bindWithListener(
        t: Any,
        position: Int,
        onClickListener: ((View, Any) -> Unit)?
    ) {
        if (t is Course) {
            // The horizontal image wins when present; if horImg is "", coverImage is used instead,
            // and that chosen URL also drives the blur below.
            var coverUrl = t.horImg
            if (coverUrl.isEmpty()) {
                coverUrl = t.coverImage
            }
            binding.apply {
                // Hidden for courses because a reused holder may still show it from a PlanEntity
                // bind.
                ivPlanTag.isVisible = false
                // CenterCrop runs before the 12dp rounding, so the corners are cut from the
                // cropped image rather than the raw one.
                Glide.with(context)
                    .load(coverUrl)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransform(12.dp)
                    )
                    .into(ivCover)
                vipTagView.updateTagState(
                    t.isVip,
                    t.sessionId,
                    t.isNewSession(),
                    t.isYogaCourse(),
                    t.isChoiceCourse(),
                    t.trailDuration1,
                    t.trailDuration2,
                    t.trialTags,
                    t.isSensory()
                )
                tvTitle.text = t.title
                tvMinute.text = t.duration.toString() + "分钟"
                tvCalorie.text = t.calories.toString() + "千卡"
                // Stores the 1-based row on the course itself, so position 0 becomes 1, and the
                // value reflects the last place this item was bound.
                t.contentFrame = position + 1
                // A throttled click first saves t.entrance in SharedState, then opens the course;
                // the outer listener runs only from openCourse's callback, after the reported
                // clickType is copied onto the course.
                itemView.throttleClick { view ->
                    SharedState.setSharedValue(t.entrance)
                    CommonUtil.openCourse(context, t) { clickType ->
                        if (onClickListener != null) {
                            t.clickType = clickType
                            onClickListener(view, t)
                        }
                    }
                }
                // split always yields at least one element, because "" gives [""]; so with
                // isShowTag on, an empty label leaves the chip row visible but empty, since empty
                // entries are skipped.
                val sessionDescList = t.sessionDescLabel.split(",")
                (binding.tvMinute.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The margin is 16dp when chips are off and 8dp when they are on; assigning
                    // the params back makes the view lay out again.
                    topMargin = if (!isShowTag) 16.dp else 8.dp
                    binding.tvMinute.layoutParams = this
                }
                if (sessionDescList.isNotEmpty() && isShowTag) {
                    binding.flexboxLayout.isVisible = true
                    // Removes chips from a previous bind of this reused holder before adding new
                    // ones.
                    binding.flexboxLayout.removeAllViews()
                    for (str in sessionDescList) {
                        if (str.isNotEmpty()) {
                            binding.flexboxLayout.addView(createTagView(false, str))
                        }
                    }
                    // Margins are applied after all chips are added, which leaves a 12dp gap to
                    // the right of and below each chip.
                    binding.flexboxLayout.forEach { child ->
                        (child.layoutParams as FlexboxLayout.LayoutParams).apply {
                            setMargins(0, 0, 12.dp, 12.dp)
                        }
                    }
                } else {
                    binding.flexboxLayout.isVisible = false
                }

                binding.tvRecommendReason.text = t.recommendReason
                // The blur panel appears only for position 0 with needBlur and a non-empty reason;
                // every other case hides it.
                if (position == 0 && needBlur) {
                    if (t.recommendReason.isNotEmpty()) {
                        binding.clBlur.isVisible = true
                        // Only above API level N_MR1; on older devices the panel is shown but no
                        // blurred image is loaded into it.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                            //高斯模糊
                            if (binding.ivBlur.tag != coverUrl.hashCode()) {
                                // Loads through the application context, so the request is not
                                // tied to this view's lifecycle. A blur failure is logged and
                                // leaves the previous image in place.
                                Glide.with(DanceFitApp.app).asBitmap().load(coverUrl)
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            try {
                                                val blur = BlurUtil.doBlur(resource, 3, 200)
                                                binding.ivBlur.setImageBitmap(blur)
                                            } catch (e: Exception) {
                                                ErrorLogger.log(e)
                                            }

                                        }
                                        // Left empty, so ivBlur keeps the blurred bitmap it
                                        // already shows.
                                        override fun onLoadCleared(placeholder: Drawable?) {

                                        }
                                    })
                            }
                            binding.ivBlur.tag = coverUrl.hashCode()
                        }
                    } else {
                        binding.clBlur.isVisible = false
                    }
                } else {
                    binding.clBlur.isVisible = false
                }
            }
        } else if (t is PlanEntity) {
            binding.apply {
                Glide.with(context)
                    .load(t.detailsImg)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransform(12.dp)
                    )
                    .into(ivCover)
                // Plan cards hide the VIP tag and chips and show the plan tag, undoing what a
                // course bind may have set.
                vipTagView.isVisible = false
                flexboxLayout.isVisible = false
                tvTitle.text = t.name
                // Shows the course count with a fixed unit suffix; the margin is always 16dp
                // because plans have no chips.
                tvMinute.text = t.courseNum.toString() + "节"
                (tvMinute.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 16.dp
                    tvMinute.layoutParams = this
                }
                tvCalorie.text = t.calories.toString() + "千卡"
                ivPlanTag.isVisible = true
                // On a throttled click, records fixed source and shared-state codes and calls the
                // optional listener before navigating with gotoPage, unlike courses, whose
                // listener waits for openCourse's callback.
                itemView.throttleClick { view ->
                    LoginSourceRecorder.recordSource(50051)
                    SharedState.setSharedValue(520)
                    onClickListener?.invoke(view, t)
                    t.gotoPage(context)
                }
            }
        }
    }

    /**
     * isDanceSect true gives white text on a left-to-right two-color gradient, and false gives
     * colored text on a flat fill; both have 4dp corners. This class only calls it with false.
     */
    fun createTagView(isDanceSect: Boolean, content: String): AttributeTextView {
        return AttributeTextView(context).apply {
            text = content
            // Together with one line and END ellipsize, long labels are cut to about six ems with
            // a trailing ellipsis.
            maxEms = 6
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setPadding(6.dp, 3.dp, 6.dp, 3.dp)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDanceSect) R.color.white else R.color.color_EA5757
                )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            background = GradientDrawable().apply {
                if (isDanceSect) {
                    val colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.color_FFCC36),
                        ContextCompat.getColor(context, R.color.color_FF5A44)
                    )
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    setColors(colors)
                } else {
                    setColor(ContextCompat.getColor(context, R.color.color_FFE7E7))
                }
                cornerRadius = 4.dp.toFloat()
            }
        }
    }
}
