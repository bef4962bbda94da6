/*
 * Binds one course card in a group's horizontal list: cover, tag view, recommendation reason, an
 * optional blurred overlay for the first card, duration and calories. A tap either sends the user
 * to the payment screen or opens the course. Both paths report through the shared adapter's
 * onClickGeneral, with a click type. Before any report, the course's contentFrame is stamped with
 * its 1-based position, which later goes out with the tracking events.
 */
package com.selvobex.cn.ui.main.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemCourseBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.BlurUtil
import com.selvobex.cn.util.CommonUtil
import extensions.dp
import extensions.ColorUtil
import extensions.throttleClick
import logging.ErrorLogger
import cache.CacheStore

class CourseViewHolder(
    private val binding: ItemCourseBinding,
    private val courseAdapter: CourseAdapter,
    private val needBlur: Boolean
) : BasicViewHolder<Course>(binding) {

    /**
     * Blurs the loaded cover into ivBlur. A failed blur is only logged, which leaves the view as
     * it was. onLoadCleared does nothing, so a cleared load leaves the last bitmap in place.
     */
    class BlurCoverTarget(private val itemBinding: ItemCourseBinding) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            try {
                val blurBitmap = BlurUtil.doBlur(resource, 3, 200)
                itemBinding.ivBlur.setImageBitmap(blurBitmap)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

    }

    @SuppressLint("SetTextI18n")
    override fun bindData(t: Course, position: Int) {
        Glide.with(context)
            .load(t.coverImage)
            .transform(CenterCrop(), RoundedCorners(dp(12)))
            .into(binding.ivImg)
        binding.vipTagView.updateTagState(
            isVip = t.isVip,
            sessionId = t.sessionId,
            isNewSession = t.isNewSession(),
            isYoga = t.isYogaCourse(),
            isSelectCourse = t.isChoiceCourse(),
            trailDuration1 = t.trailDuration1,
            trailDuration2 = t.trailDuration2,
            freeText = t.trialTags,
            isSensory = t.isSensory()
        )
        binding.tvRecommendReason.text = t.recommendReason
        // The overlay shows only on the first card, when the adapter was built with needBlur and a
        // reason exists. Otherwise it is hidden, which also resets recycled holders.
        if (position == 0 && needBlur && t.recommendReason.isNotEmpty()) {
            binding.clBlur.visibility = View.VISIBLE
            // Above API 25 the cover is loaded and blurred. On older versions the background is
            // instead tinted with a fixed translucent black, if it is a GradientDrawable.
            if (Build.VERSION.SDK_INT > 25) {
                // The tag stores the cover URL's hash, so rebinding the same cover skips a new
                // load and blur.
                if (binding.ivBlur.tag != t.coverImage.hashCode()) {
                    Glide.with(DanceFitApp.app)
                        .asBitmap()
                        .load(t.coverImage)
                        .into(BlurCoverTarget(itemBinding = binding))
                }
                binding.ivBlur.tag = t.coverImage.hashCode()
            } else {
                if (binding.viewBlurBg.background is GradientDrawable) {
                    val drawable = binding.viewBlurBg.background as GradientDrawable
                    drawable.setColor(ColorUtil.getColor(context, R.color.black_40))
                }
            }
        } else {
            binding.clBlur.visibility = View.GONE
        }
        with(binding) {
            // Reads clBlur's visibility set just above, so the sect label hides whenever the
            // overlay shows. This step must stay after the blur block.
            tvSect.visibility =
                if (t.danceSect.isNotEmpty() && !t.isYogaCourse() && clBlur.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            tvSect.text = t.danceSect
            tvTitle.text = t.title

            tvMinute.text = "${t.duration}分钟"
            tvCalories.text = "${t.calories}千卡"
            // Position 0 becomes frame 1.
            t.contentFrame = position + 1
            itemView.throttleClick {
                val fromType = courseAdapter.fromType
                if (fromType == 1) {
                    // A missing cache value counts as 1, so only an explicit 2 sends users without
                    // vip five to payment. That path records the login source, reports click type
                    // "3", and returns before the course opens.
                    if ((CacheStore.get("is_jump_yoga_details", Int::class.java) ?: 1) == 2 && !UserSession.hasVipFive()) {
                        LoginSourceRecorder.recordSource(
                            sourceType = 50005,
                            sourceId = t.sessionId.toString()
                        )
                        courseAdapter.onClickGeneral?.invoke(true, t.apply { clickType = "3" }, null)
                        val intent = PaymentSchemeActivity.createIntent(
                            context, PaymentIntentParams(sourceType = 8)
                        )
                        launchIntent(intent)
                        return@throttleClick
                    }
                }
                // openCourse hands a click type to the lambda, which goes into the click report.
                CommonUtil.openCourse(context, t) {
                    courseAdapter.onClickGeneral?.invoke(true, t.apply { clickType = it }, null)
                }
            }
        }
    }

    override fun onItemBound(t: Course, position: Int) {
        super.onItemBound(t, position)
        // Stamped again here so the exposure report carries the frame even if bindData has not set
        // it.
        t.contentFrame = position + 1
        courseAdapter.onClickGeneral?.invoke(false, t, null)
    }
}
