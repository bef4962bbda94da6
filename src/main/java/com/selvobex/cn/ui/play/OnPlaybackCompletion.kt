/*
 * Runs when the course video finishes: marks the next play as a first play, hides danmaku, shows
 * the finish animation, reports practice with the final position and duration, and enables the
 * button.
 */
package com.selvobex.cn.ui.play

import android.view.View
import com.selvobex.cn.R
import component.selvobex.glide.loadWebp

// 视频播放完成后执行的动作
internal suspend fun CoursePlayFragment.onPlaybackCompletion() {
    viewModel.firstPlay = true
    binding.apply {
        svDanmaku.hide()
        clGif.visibility = View.VISIBLE
        // This is skipped when the fragment has no context.
        context?.loadWebp(R.drawable.icon_session_gif, binding.ivPlayGif)
        //通知ViewModel视频播放完毕
        viewModel.reportPractice(false, playerCurrent = getCurrentPosition(), playerDuration = getDuration())
        //更新按钮的状态
        viewModel.buttonStateLiveData.value = true
    }
}
