package com.selvobex.cn.ui.play

import android.view.View
import com.selvobex.cn.R
import component.selvobex.glide.loadWebp

// 视频播放完成后执行的动作
internal suspend fun CoursePlayFragment.onPlaybackCompletion() {
    playViewModel.setFirstPlay(true)
    mBinding.apply {
        danmakuView.hide()
        gifLayout.visibility = View.VISIBLE
        // If the fragment is detached, context is null and only the GIF load is skipped.
        context?.loadWebp(R.drawable.icon_session_gif, mBinding.ivPlayGif)
        //通知ViewModel视频播放完毕
        playViewModel.reportPlayProgress(false, duration = currentPosition, playDuration = playDuration)
        //更新按钮的状态
        playViewModel.buttonStateLiveData.value = true
    }
}
