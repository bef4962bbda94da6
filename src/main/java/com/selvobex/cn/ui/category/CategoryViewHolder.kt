/*
 * Binds one Course to a grid card: a cropped, rounded cover image, VIP tag state, an optional
 * dance sect, the title, minutes and kilocalories. The image width is fixed once per holder at
 * construction. Each bind rewires a throttled click that opens the course through CommonUtil and
 * then sends a tracking event carrying the click type that the callback reports.
 */
package com.selvobex.cn.ui.category

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemCategoryBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil
import tracking.OnBoardingClickEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import extensions.dp
import extensions.throttleClick

class CategoryViewHolder(val binding: ItemCategoryBinding) : BasicViewHolder<Course>(binding) {

    init {
        // Two columns with a 16dp gap on both sides and between them
        val width = (resources.displayMetrics.widthPixels - resources.dp(16f) * 3) / 2
        // The width is truncated to whole pixels. For example, if dp(16f) gives 48 on a
        // 1080-pixel-wide screen, each image is (1080 - 144) / 2 = 468 pixels wide.
        binding.img.layoutParams.width = width.toInt()
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(t: Course, position: Int) {
        Glide.with(context).load(t.coverImage)
            .transform(CenterCrop(), RoundedCornersTransform(12.dp))
            .into(binding.img)
        binding.vipTag.updateTagState(t.isVip, t.sessionId, t.isNewSession(),t.isYogaCourse(), t.isChoiceCourse(),t.trailDuration1,t.trailDuration2,t.trialTags,t.isSensory())
        // GONE rather than INVISIBLE means an empty sect takes no space.
        binding.sect.visibility =
            if (t.danceSect.isNotEmpty()) View.VISIBLE else View.GONE
        binding.sect.text = t.danceSect
        binding.title.text = t.title
        binding.minute.text = "${t.duration}分钟"
        binding.calories.text = "${t.calories}千卡"
        itemView.throttleClick {
            CommonUtil.openCourse(context, t) { clickType ->
                OnBoardingClickEvent.create(500014)
                    .setClickSourceUrl(t.title)
                    .setClickSourceId(t.sessionId)
                    .setClickSourceTypeDf(clickType)
                    .apply {
                        // Page info is set only for non-empty label titles and is otherwise left
                        // unset.
                        if (t.labelTitle.isNotEmpty()){
                            setPageInfo(t.labelTitle)
                        }
                        if (t.subLabelTitle.isNotEmpty()){
                            setPageInfoExtra(t.subLabelTitle)
                        }
                    }
                    .send()
            }
        }
    }

}
