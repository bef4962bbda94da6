/*
 * Plays a muted preview video from the app's local video folder and sets a caption whose leading
 * percentage is enlarged and coloured. After the page's videoTime in milliseconds it sets
 * loadingLiveData4 to true. This is timer-based and does not wait for playback to end.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.viewbinding.ViewBinding

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2VideoPotentialBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.VideoFileUtil

import java.io.File

class Ob2VideoPotentialViewHolder(
    mViewBinding: ViewOb2VideoPotentialBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) :
    BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    private val binding = mViewBinding

    override fun onPageShow() {
        playPreviewVideo()
    }

    private fun playPreviewVideo() {
        val rootFile = VideoFileUtil.getAppDir(context, "video")
        // The video is expected already saved under the app's "video" folder, and entity.video.url
        // is used as a file name relative to it.
        val file = File(rootFile, entity.video.url)
        binding.videoView.run {
            setRenderMode(1)
            setMute(true)
            startPlayback(file.absolutePath, 0)
        }
        // The finish signal depends only on entity.videoTime, so a shorter or longer file does not
        // change when it fires.
        binding.root.postDelayed({
            markVideoFinished(this)
        }, entity.videoTime)

        val vf = "89%的用户使用定制计划，四肢协调性、\n僵硬问题都得到了明显改善！"

        val spannable = SpannableStringBuilder(vf)

        // 字号
        spannable.setSpan(
            AbsoluteSizeSpan(context.resources.getDimension(R.dimen.ob_2_20).toInt()),
            0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans cover characters 0 to 3, "89%", so size and colour apply only to the
        // percentage.
        spannable.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_FF7152)),
            0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvDes2.text = spannable
    }

    private fun markVideoFinished(videoPotentialViewHolder: Ob2VideoPotentialViewHolder) {
        videoPotentialViewHolder.viewModel.loadingLiveData4.value = true
    }
}
