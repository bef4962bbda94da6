/*
 * Runs when the training-complete animation view is handed back: posts a highlighted danmaku with
 * the user's training count, plays the completion animation centrally, hides the bottom-right
 * danmaku animation, sets finishCheckInState to 2, and reports check-in type 2 with an analytics
 * click.
 */
package com.selvobex.cn.ui.play

import android.view.View
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.util.VideoFileUtil
import java.io.File
import org.libpag.PAGView
import tracking.OnBoardingClickEvent

internal class CompleteTrainingCallback(
    private val fragment: CoursePlayFragment,
    private val threshold: Int
) : Function1<PAGView, Unit> {

    override fun invoke(it: PAGView) {
        // Nickname is cut to 8 characters and the count is finishTrainingClick plus one, or 1 when
        // there is no barrage data.
        val userName =
            "${UserSession.currentUser.nickName.take(8)}完成第${(fragment.viewModel.barragesLiveData.value?.finishTrainingClick
                ?: 0) + 1}次训练！"
        // The offset is 0 once getCurrentPosition()/1000 exceeds threshold minus 8, otherwise
        // 3000; e.g. threshold 60 at position 55000 gives 55 > 52, so 0, while at 40000 it adds
        // 3000.
        fragment.pauseTimeMs =
            fragment.binding.svDanmaku.currentTime + if (fragment.getCurrentPosition() / 1000 > (threshold - 8)) 0 else 3 * 1000
        fragment.binding.svDanmaku.addDanmaku(
            fragment.createDanmaku(
                userName,
                fragment.pauseTimeMs,
                true
            )
        )
        fragment.showCenterPag(File(VideoFileUtil.getAppDir(fragment.requireContext(), "video"), "pag_complete_success.pag"))
        fragment.binding.pagDanmakuRightBottom.visibility = View.GONE
        fragment.finishCheckInState = 2
        fragment.viewModel.checkInTraining(2)
        OnBoardingClickEvent.create(500152).setPageType(fragment.viewModel.course.actionType()).setClickSourceUrl("完训打卡").send()
    }
}
