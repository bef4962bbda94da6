/*
 * Shows an onboarding page that plays a PAG animation from the app's "video" directory and sets a
 * description with two highlighted phrases. onPageShow calls playAnimation. If the file named by
 * entity.video.url is missing, playAnimation sets viewModel.loadingLiveData4 to true at once.
 * Otherwise it plays the animation and posts onDelayFinished, which sets the same flag after
 * entity.videoTime milliseconds.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import logging.ErrorLogger
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2PagDanceEasyBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.VideoFileUtil
import java.io.File
import org.libpag.PAGComposition
import org.libpag.PAGFile

class Ob2PagDanceEasytHolder(
    private val mViewBinding: ViewOb2PagDanceEasyBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun onPageShow() {
        playAnimation()
    }


    private fun playAnimation() {
        val dir = VideoFileUtil.getAppDir(context, "video")
        val file = File(dir, entity.video.url)
        // A missing file skips both the animation and the text, so the flag is raised with no
        // delay.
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
            // Both sides use ob_2_323, so the view is square whatever the composition's own width
            // and height are.
            layoutParams.width = context.resources.getDimension(R.dimen.ob_2_323).toInt()
            layoutParams.height = context.resources.getDimension(R.dimen.ob_2_323).toInt()
            mViewBinding.pagView.layoutParams = layoutParams
            mViewBinding.pagView.composition = pagComposition
            mViewBinding.pagView.setRepeatCount(1)
            mViewBinding.pagView.play()
            val des = "跳舞能分泌“快乐激素”和“年轻激素”，\n使人心情愉悦，更高效的达到练习效果！"
            // Highlight the two quoted hormone names
            val firstStart = 5
            val secondStart = 12
            val ssb = SpannableStringBuilder(des)
            ssb.setSpan(ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_FF7152)), firstStart, firstStart + 6, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_FF7152)), secondStart, secondStart + 6, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewBinding.tvDes1.text = ssb
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        // This sits after the try block, so the flag is still posted when loading or playing the
        // PAG file threw.
        mViewBinding.root.postDelayed(this::onDelayFinished, entity.videoTime)
    }

    private fun onDelayFinished() {
        viewModel.loadingLiveData4.value = true
    }
}
