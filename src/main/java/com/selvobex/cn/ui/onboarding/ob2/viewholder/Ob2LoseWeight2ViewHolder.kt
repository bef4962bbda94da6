/*
 * Shows an onboarding page that plays a .pag animation file from the app's video folder and, 700
 * ms after the video starts, drops in a tagline. playVideo sizes the PAG view, plays the file once
 * and schedules loadingLiveData4 to become true after the file's length plus 200 ms. When the file
 * is missing or fails to load, the flag is set at once, so every path sets it.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.dp
import logging.ErrorLogger
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2LoseWeight2Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.VideoFileUtil
import java.io.File
import org.libpag.PAGComposition
import org.libpag.PAGFile

class Ob2LoseWeight2ViewHolder(
    private val mViewBinding: ViewOb2LoseWeight2Binding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    /**
     * The tagline is hidden before the video starts so it does not show at full opacity during the
     * 700 ms wait.
     */
    override fun onPageShow() {
        // 初始状态：标语完全透明
        mViewBinding.tvLoseWeight.alpha = 0f

        // 立即播放视频
        playVideo()

        // 0.7s 后标语下落淡入
        mViewBinding.root.postDelayed({
            playTextEntrance(mViewBinding)
        }, 700)
    }

    private fun playVideo() {
        val dir = VideoFileUtil.getAppDir(context, "video")
        // entity.video.url is used as a file name under the video directory, not fetched over the
        // network.
        val pagFile = File(dir, entity.video.url)
        if (!pagFile.exists()) {
            // 如果资源文件不存在，直接跳过
            viewModel.loadingLiveData4.value = true
            return
        }

        try {
            // 加载 .pag 视频
            val pagFileLoaded = PAGFile.Load(pagFile.absolutePath)
            val composition = PAGComposition.Make(pagFileLoaded.width(), pagFileLoaded.height())

            pagFileLoaded.setTimeStretchMode(0)
            composition.addLayer(pagFileLoaded)

            // 设置显示宽高
            val lp = mViewBinding.pagView.layoutParams as ConstraintLayout.LayoutParams
            lp.width = context.resources.getDimension(R.dimen.ob_2_320).toInt()
            lp.height = context.resources.getDimension(R.dimen.ob_2_228).toInt()
            mViewBinding.pagView.layoutParams = lp

            mViewBinding.pagView.setComposition(composition)
            // Plays the composition once; the timer below waits for a single pass.
            mViewBinding.pagView.setRepeatCount(1)
            mViewBinding.pagView.play()

            // 视频时长（为 0 时取配置时长）再加 200ms 后将 loadingLiveData4 置为 true
            mViewBinding.root.postDelayed({
                // PAGFile.duration() is in microseconds, so dividing by 1000 gives milliseconds: a
                // 3,000,000 µs file posts after 3000 + 200 = 3200 ms. A duration of 0 falls back
                // to entity.videoTime + 200.
                viewModel.loadingLiveData4.value = true
            }, if (pagFileLoaded.duration() == 0L) entity.videoTime + 200L else ((pagFileLoaded.duration() / 1000) + 200L))

        } catch (e: Exception) {
            // Any exception from loading, layout or playback is logged and the flag is set, just
            // as for a missing file.
            ErrorLogger.log(e)
            // 加载失败时同样继续
            viewModel.loadingLiveData4.value = true
        }
    }

    companion object {
        /**
         * Because it lives in the companion, it takes the binding as a parameter. No duration is
         * set, so both animators use the default and run together, moving the tagline from 48dp
         * below into place while fading it in.
         */
        private fun playTextEntrance(binding: ViewOb2LoseWeight2Binding) {
            // 标语下落淡入
            val slideAnim = ObjectAnimator.ofFloat(binding.tvLoseWeight, "translationY", 48.dp.toFloat(), 0f)
            val alphaAnim = ObjectAnimator.ofFloat(binding.tvLoseWeight, "alpha", 0f, 1f)

            val animSet = AnimatorSet()
            animSet.playTogether(slideAnim, alphaAnim)
            animSet.start()
        }
    }
}
