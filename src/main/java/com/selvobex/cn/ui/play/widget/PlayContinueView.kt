/*
 * Fills a "continue playing" card for a course. It uses a horizontal layout when the course has a
 * horizontal image and a vertical layout otherwise. Only one of the two included layouts is
 * visible at a time. Both show the title, duration, calories, a string from mList and a rounded
 * cover image, and both route card clicks to the caller's callback. Each call reads an index from
 * CacheStore to pick the mList string and writes the next index back, so the shown string changes
 * between calls.
 */
package com.selvobex.cn.ui.play.widget

import extensions.DimenUtil
import extensions.throttleClick
import cache.CacheStore
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.IncludePlayContinueHorBinding
import com.selvobex.cn.databinding.IncludePlayContinueVerBinding
import com.selvobex.cn.databinding.ViewPlayContinuBinding
import com.selvobex.cn.model.Course
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class PlayContinueView : ConstraintLayout {
    private val binding: ViewPlayContinuBinding
    /**
     * Strings shown in tvPeopleNum, picked in turn by the cached index.
     */
    val mList: ArrayList<String> = arrayListOf(
                "87.5",
                "89.6",
                "92.8",
                "88.6",
                "98.7",
                "94.6"
            )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewPlayContinuBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun displayUi(course: Course, onClick: () -> Unit) {
        // The index defaults to 0 when nothing is cached yet.
        val index = CacheStore.get("continue_play_string_index", Int::class.java) ?: 0
        if (course.horImg.isNotEmpty()) {
            binding.inContinueHor.root.visibility = View.VISIBLE
            binding.inContinueVer.root.visibility = View.GONE

            val b: IncludePlayContinueHorBinding = binding.inContinueHor
            // Only non-vertical courses get explicit side margins. On layouts flagged isSw600, the
            // margins are scaled by 1.2, so 60 dp becomes 72 dp per side.
            if (!course.isVertical) {
                val clayoutParams: LayoutParams = b.clCourse.layoutParams as LayoutParams
                val addWidth: Float = if (context.resources.getBoolean(R.bool.isSw600)) 1.2f else 1f
                clayoutParams.marginStart = (addWidth * DimenUtil.dp(60)).toInt()
                clayoutParams.marginEnd = (addWidth * DimenUtil.dp(60)).toInt()
                b.clCourse.layoutParams = clayoutParams
            }
            b.tvCourseTitle.text = course.title
            b.tvCourseMinute.text = course.duration.toString() + "分钟"
            b.tvCourseCal.text = course.calories.toString() + "千卡"
            // An index past the end shows the first entry instead of throwing.
            b.tvPeopleNum.text =
                if (index < mList.size) mList[index] else mList[0]
            // The horizontal card loads horImg with 16 dp corners, while the vertical card loads
            // coverImage with 12 dp corners. Both are centre-cropped first.
            Glide.with(DanceFitApp.app)
                .load(course.horImg)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(16)))
                .into(b.ivCourseCover)

            // Repeated taps are throttled before reaching onClick.
            b.clCourse.throttleClick {
                onClick()
            }

        } else {
            binding.inContinueHor.root.visibility = View.GONE
            binding.inContinueVer.root.visibility = View.VISIBLE
            val c: IncludePlayContinueVerBinding = binding.inContinueVer
            if (!course.isVertical) {
                val clayoutParams: LayoutParams = c.clCourse.layoutParams as LayoutParams
                val addWidth: Float = if (context.resources.getBoolean(R.bool.isSw600)) 1.2f else 1f
                clayoutParams.marginStart = (addWidth * DimenUtil.dp(50)).toInt()
                clayoutParams.marginEnd = (addWidth * DimenUtil.dp(50)).toInt()
                c.clCourse.layoutParams = clayoutParams
            }
            c.tvCourseTitle.text = course.title
            c.tvCourseMinute.text = course.duration.toString() + "分钟"
            c.tvCourseCal.text = course.calories.toString() + "千卡"
            c.tvPeopleNum.text =
                if (index < mList.size) mList[index] else mList[0]
            Glide.with(DanceFitApp.app)
                .load(course.coverImage)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
                .into(c.ivCourseCover)

            c.clCourse.throttleClick {
                onClick()
            }
        }
        // With six entries, index 5 shows the last string and stores 6. The next call shows entry
        // 0 because 6 is out of range, then stores 0.
        CacheStore.put("continue_play_string_index", if (index < mList.size) index + 1 else 0)
    }
}
