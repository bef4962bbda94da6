/*
 * Shows an onboarding page that plays the muted video video_ob2_more_effective.mov from the app's
 * "video" directory, and marks itself as a video page through isVideoPage. Clicks are reported
 * with the next-step button's text in place of the sourceUrl passed in. Unlike the PAG pages,
 * nothing here sets viewModel.loadingLiveData4.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.DimenUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.databinding.ViewOb2PagMoreEffectiveBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import java.io.File

class Ob2PagMoreEffectiveViewHolder(
    private val mViewBinding: ViewOb2PagMoreEffectiveBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun isVideoPage(): Boolean {
        return true
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(mViewBinding.includeBottomBtn.tv_next_step.text.toString(), pageInfo, attributionVersion)
    }

    override fun onPageShow() {
        playVideo()
    }

    private fun playVideo() {
        // On tablets the video view gets 60 dp margins on both sides, and the params are
        // reassigned so the new margins take effect.
        if (CommonUtil.isTablet()) {
            mViewBinding.videoView.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = DimenUtil.dp(60)
                params.marginEnd = DimenUtil.dp(60)
                this.layoutParams = params
            }
        }
        val dir = VideoFileUtil.getAppDir(context, "video")
        // The file name is fixed here and is not taken from entity.video.url.
        val file = File(dir, "video_ob2_more_effective.mov")
        mViewBinding.videoView.run {
            setRenderMode(1)
            setMute(true)
            startPlayback(file.absolutePath, 0L)
        }
    }
}
