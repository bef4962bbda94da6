/*
 * Shows up to two session thumbnails from an ObsessionDetail, each center-cropped with 8 dp
 * rounded corners, and sends taps on the whole view to a listener the caller passes in. The layout
 * is inflated once in init, and displayAddValue only toggles visibility and loads images into it.
 */
package com.selvobex.cn.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewWeekAddValueBinding
import com.selvobex.cn.model.ObsessionDetail
import extensions.dp
import extensions.throttleClick
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class WeekAddValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ViewWeekAddValueBinding

    init {
        // With attachToRoot true, the returned view is this layout, and bind looks up the inflated
        // children inside it.
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_week_add_value, this, true)
        binding = ViewWeekAddValueBinding.bind(contentView)
    }


    fun displayAddValue(t: ObsessionDetail, listener: () -> Unit) {
        // Zero sessions hides both frames, one session shows only the first, and two or more show
        // the first two while the rest are ignored.
        if (t.sessionList.size == 1) {
            Glide.with(context).load(t.sessionList[0].horImg).transform(
                    CenterCrop(),
                    RoundedCornersTransform(8.dp)
                ).into(binding.ivThumbCover1)
            binding.flThumb1.visibility = View.VISIBLE
            binding.flThumb2.visibility = View.GONE
        } else if (t.sessionList.size >= 2) {
            binding.flThumb1.visibility = View.VISIBLE
            binding.flThumb2.visibility = View.VISIBLE
            Glide.with(context).load(t.sessionList[0].horImg).transform(
                    CenterCrop(),
                    RoundedCornersTransform(8.dp)
                ).into(binding.ivThumbCover1)
            Glide.with(context).load(t.sessionList[1].horImg).transform(
                    CenterCrop(),
                    RoundedCornersTransform(8.dp)
                ).into(binding.ivThumbCover2)
        } else {
            binding.flThumb1.visibility = View.GONE
            binding.flThumb2.visibility = View.GONE
        }
        // The click is wired again on every call, using the listener passed in that call.
        binding.root.throttleClick {
            listener()
        }
    }
}
