/*
 * Inflates the head-module layout into itself and fills it from an Ob2ViewModel when bindViewModel
 * is called. It shows a gender-dependent illustration, today's date, and title texts chosen by
 * whether onboarding is in progress. It also places the texts vertically according to whether the
 * device is a tablet. The constructors only inflate and bind, so nothing is filled until
 * bindViewModel runs.
 */
package com.selvobex.cn.ui.onboarding.ob2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewHeadModuleBinding
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.CommonUtil
import extensions.dp
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HeadModuleView : ConstraintLayout {
    private val binding: ViewHeadModuleBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With attachToRoot true, inflate returns this view itself, and bind() looks the children
        // up under it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_head_module, this, true)
        val bind = ViewHeadModuleBinding.bind(inflate)
        this.binding = bind
    }

    fun bindViewModel(viewModel: Ob2ViewModel, isHead: Boolean = false) {
        // With isHead the image keeps its whole frame through centerInside. Otherwise it is
        // centre-cropped and then its corners are rounded by 12dp, in that order, so the rounding
        // cuts the cropped frame.
        if (isHead) {
            Glide.with(context)
                .load(if (viewModel.isNotFirstGender()) R.drawable.ic_ob2_end_head_module_woman else R.drawable.ic_ob2_end_head_module_man)
                .centerInside().into(binding.ivImage)
        } else {
            Glide.with(context)
                .load(if (viewModel.isNotFirstGender()) R.drawable.ic_ob2_end_head_module_woman else R.drawable.ic_ob2_end_head_module_man)
                .transform(CenterCrop(), RoundedCornersTransform(12.dp))
                .into(binding.ivImage)
        }

        // 日期
        val calendar = Calendar.getInstance()
        // Formats the current time as year.month.day with zero-padded month and day.
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
        val result = sdf.format(calendar.time)
        binding.tvDate.text = "方案生成日期：${result}"

        // Outside onboarding only tvTitle2 changes, to displayKey. tvTitleForYou and tvTitle1 keep
        // whatever text they already hold.
        if (OnBoardingActivity.isInOnBoarding()) {
            binding.tvTitleForYou.text = "已经为你"
            binding.tvTitle1.text = "升级"
            binding.tvTitle2.text = "专属定制"
        } else {
            binding.tvTitle2.text = viewModel.displayKey
        }

        // 针对平板设备更改布局
        if (CommonUtil.isTablet()) {
            // Tablets centre the three views on their vertical constraints and drop the date's
            // bottom margin. Phones pin them to the bottom (bias 1) with 40dp under the date. The
            // params are changed in place, so requestLayout is needed for the change to show.
            val titleForYou = binding.tvTitleForYou.layoutParams as ConstraintLayout.LayoutParams
            titleForYou.verticalBias = 0.5f
            val title1 = binding.tvTitle1.layoutParams as ConstraintLayout.LayoutParams
            title1.verticalBias = 0.5f
            val date = binding.tvDate.layoutParams as ConstraintLayout.LayoutParams
            date.verticalBias = 0.5f
            date.bottomMargin = 0
            requestLayout()
        } else {
            val titleForYou = binding.tvTitleForYou.layoutParams as ConstraintLayout.LayoutParams
            titleForYou.verticalBias = 1f
            val title1 = binding.tvTitle1.layoutParams as ConstraintLayout.LayoutParams
            title1.verticalBias = 1f
            val date = binding.tvDate.layoutParams as ConstraintLayout.LayoutParams
            date.verticalBias = 1f
            date.bottomMargin = 40.dp
            requestLayout()
        }
    }
}
