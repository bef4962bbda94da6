/*
 * Shows an onboarding page that plays the PAG animation named by entity.video.url and sets a
 * description with part of one clause emphasised. onPageShow calls playAnimation. A missing file
 * or any exception sets viewModel.loadingLiveData4 to true immediately. Otherwise onDelayFinished
 * sets it once the animation's own duration has passed. The delay is posted only on success, so
 * the catch block has to set the flag itself.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import logging.ErrorLogger
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2PagTemperamentBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.VideoFileUtil
import java.io.File
import org.libpag.PAGComposition
import org.libpag.PAGFile

class Ob2PagTemperamentHolder(
    private val mViewBinding: ViewOb2PagTemperamentBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun onPageShow() {
        playAnimation()
    }

    private fun playAnimation() {
        val dir = VideoFileUtil.getAppDir(context, "video")
        val file = File(dir, entity.video.url)
        if (!file.exists()) {
            viewModel.loadingLiveData4.value = true
            return
        }
        try {
            val pagFile = PAGFile.Load(file.absolutePath)
            val pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height())
            pagFile.setTimeStretchMode(0)
            pagComposition.addLayer(pagFile)
            val layoutParams = mViewBinding.pagView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = context.resources.getDimension(R.dimen.ob_2_323).toInt()
            // Width and height come from different dimensions, so unlike the DanceEasy page this
            // view need not be square.
            layoutParams.height = context.resources.getDimension(R.dimen.ob_2_308).toInt()

            mViewBinding.pagView.layoutParams = layoutParams
            mViewBinding.pagView.composition = pagComposition
            mViewBinding.pagView.setRepeatCount(1)
            mViewBinding.pagView.play()

            val des = "据科学研究，跳舞能提升气质，改变仪态，\n看到惊人的变化！"
            val sp = SpannableStringBuilder(des)
            // The end index 18 is exclusive and is the comma after the second clause. Bold starts
            // at index 10 but the colour span below starts at 9, so the colour covers one more
            // leading character than the bold.
            sp.setSpan(
                StyleSpan(Typeface.BOLD),
                10,
                18,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp.setSpan(
                ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_FF7152)),
                9,
                18,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mViewBinding.tvDes2.text = sp
            // PAG duration is in microseconds; fall back to the page's configured time when unknown
            mViewBinding.root.postDelayed(
                this::onDelayFinished,
                if (pagFile.duration() == 0L) entity.videoTime else pagFile.duration() / 1000
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
            // The delayed post sits inside the try block and is skipped when an exception is
            // thrown before it, so the flag must be set here.
            viewModel.loadingLiveData4.value = true
        }
    }

    private fun onDelayFinished() {
        viewModel.loadingLiveData4.value = true
    }
}
