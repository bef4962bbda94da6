/*
 * Shows the onboarding page that plays the fixed file pag_ob2_join_dancefit.pag and reports its
 * page view under a string resource instead of the caller's pageInfo. onPageShow calls
 * playAnimation. If the file is missing, playAnimation sets viewModel.loadingLiveData4 to true
 * immediately. Otherwise it sizes and plays the animation and sets the flag 1200 ms later through
 * onDelayFinished.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import logging.ErrorLogger
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2PagJoinDancefitBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import java.io.File
import org.libpag.PAGComposition
import org.libpag.PAGFile
import kotlin.math.roundToInt

class Ob2PagJoinDancefitViewHolder(
    private val mViewBinding: ViewOb2PagJoinDancefitBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    /**
     * The pageInfo argument is ignored, and the other two arguments pass through unchanged.
     */
    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        super.pageViewGeneral(
            context.getString(R.string.choose_join_dancefit_origin),
            isShowSkip,
            attributionVersion
        )
    }

    override fun onPageShow() {
        playAnimation()
    }

    private fun playAnimation() {
        val dir = VideoFileUtil.getAppDir(context, "video")
        val file = File(dir, "pag_ob2_join_dancefit.pag")
        if (!file.exists()) {
            viewModel.loadingLiveData4.value = true
            return
        }
        try {
            val pagFile = PAGFile.Load(file.absolutePath)
            val pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height())
            pagFile.setTimeStretchMode(0)
            pagComposition.addLayer(pagFile)
            // Square size, capped by the available screen height
            var width = context.resources.getDimension(R.dimen.ob_2_563).roundToInt()
            // Example: if ob_2_563 resolves to 1500 px, the screen is 1600 px tall and ob_2_260 is
            // 700 px, safeHeight is 900 and the view becomes 900 by 900. On a screen 2400 px tall
            // the full 1500 is kept.
            val safeHeight = CommonUtil.getScreenHeight() - context.resources.getDimension(R.dimen.ob_2_260).roundToInt()
            if (width > safeHeight) {
                width = safeHeight
            }
            val layoutParams = mViewBinding.pagView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = width
            layoutParams.width = width
            mViewBinding.pagView.layoutParams = layoutParams
            mViewBinding.pagView.composition = pagComposition
            mViewBinding.pagView.setRepeatCount(1)
            mViewBinding.pagView.play()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        // This runs after the try block, so the flag is still set after 1200 ms if loading the PAG
        // file threw. The delay is fixed and does not depend on the animation's real length.
        mViewBinding.root.postDelayed(this::onDelayFinished, 1200)
    }

    private fun onDelayFinished() {
        viewModel.loadingLiveData4.value = true
    }
}
