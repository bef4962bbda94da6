/*
 * Runs a timed loading page that plays a chain of muted videos, animates progress from 0 to 100
 * and then tells the view model to move on. On each show, onPageShow picks the circle or line
 * style by page key, starts the animation, starts the first video and asks the view model to
 * create a session, in that order. The nested listener chains videos by advancing the shared
 * videoIndex each time one completes. A delayed post sets loadingLiveData4 once the progress
 * should be done.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import android.animation.ValueAnimator
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.player.PlaybackListener
import app.player.PlayerEngine
import com.rendalor.cn.player.tencent.TencentPlayerView
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2LoadingPayment2Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.VideoFileUtil
import java.io.File

@StabilityInferred(parameters = 0)
class Ob2LoadingPayment2ViewHolder(
    private val mViewBinding: ViewOb2LoadingPayment2Binding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    private var videoIndex = 0

    override fun onPageShow() {
        toggleViews()
        startProgressAnimation()
        playVideo()
        proceedToNext()
    }

    private fun toggleViews() {
        // Key 37 selects the circle group and every other key the line group; the same key also
        // picks the version reported in pageViewGeneral.
        val isDowngradedLoading = mEntity.key == 37
        mViewBinding.run {
            if (isDowngradedLoading) {
                groupCircle.visibility = View.VISIBLE
                groupLine.visibility = View.GONE
            } else {
                groupCircle.visibility = View.GONE
                groupLine.visibility = View.VISIBLE
            }
        }
    }

    fun proceedToNext() {
        viewModel.createObSession()
    }

    fun startProgressAnimation() {
        // videoTime, in milliseconds, sets both the animation length and the delay before the
        // finish signal.
        val videoTime = viewModel.obEntity.getVideoTime(mEntity.obCategory)
        ValueAnimator.ofInt(0,100).apply {
            duration = videoTime
            startDelay = 200
            // Both bars and both labels are updated together, so whichever group is visible shows
            // the same value.
            addUpdateListener {
                val progress = it.animatedValue as Int
                // 更新 ProgressBar 进度
                mViewBinding.run {
                    progressBar.progress = progress
                    lineProgressBar.progress = progress
                    // 更新 TextView 显示的百分比
                    tvProgress.text = "$progress%"
                    tvProgress2.text = "$progress%"
                }
            }
            start()
        }
        // The flag is posted 300 ms after the animation should end. With videoTime 3000, the bar
        // runs from 200 to 3200 ms and the flag is set at 3500 ms, whether or not the animation
        // has actually finished.
        mViewBinding.root.postDelayed({
            // 进度条加载完成后，设置跳转
            viewModel.loadingLiveData4.value = true
        }, videoTime + 500)
    }

    /**
     * 视频播放器的监听器
     * @param view TencentPlayerView
     * @param holder Ob2LoadingPayment2ViewHolder
     */
    class VideoPlayerListener(
        private val view: TencentPlayerView,
        private val holder: Ob2LoadingPayment2ViewHolder
    ) : PlaybackListener {
        override fun onPrepared(mp: PlayerEngine) {

        }

        override fun onCompleted(mp: PlayerEngine) {
            val dir = VideoFileUtil.getAppDir(view.context, "video")
            val obEntity = holder.viewModel.obEntity
            // The pre-increment means the first completion plays index 1 after the initial index
            // 0, and the holder's counter moves forward on every completion.
            val path = obEntity.toVideoPath(++holder.videoIndex, holder.mEntity.obCategory)
            val videoFileTemp = File(dir, path)
            view.startPlayback(videoFileTemp.absolutePath, 0)
        }

    }

    private fun playVideo() {
        val dir = VideoFileUtil.getAppDir(context, "video")
        val obEntity = viewModel.obEntity
        // videoIndex is not reset here, so a repeated show starts from whatever index the chain
        // last reached.
        val path = obEntity.toVideoPath(videoIndex, mEntity.obCategory)
        val videoFile = File(dir, path)
        mViewBinding.run {
            val videoView = videoView
            // The bottom margin is changed only for categories that report a video bottom;
            // otherwise the layout's own params stay.
            if (viewModel.obEntity.hasVideoBottom(mEntity.obCategory)) {
                val lp = videoView.layoutParams as ConstraintLayout.LayoutParams
                lp.bottomMargin = videoView.context.resources.getDimension(R.dimen.ob_2_36).toInt()
                videoView.layoutParams = lp
            }
            videoView.setPlayerEventListener(VideoPlayerListener(videoView, this@Ob2LoadingPayment2ViewHolder))
            videoView.setRenderMode(1)
            videoView.setMute(true)
            videoView.startPlayback(videoFile.absolutePath, 0)
        }
    }

    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        // Newlines are removed from the title so the reported page info is a single line.
        val info = ColorUtil.getString(resources, mEntity.titleRes).replace("\n", "")
        // Only key 37 passes the given attribution version through; other keys report a fixed
        // version string.
        val version = if (mEntity.key == 37) attributionVersion else "df-1.21.0"
        super.pageViewGeneral(info, isShowSkip, version)
    }
}
