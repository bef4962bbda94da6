/*
 * Runs when the check-in animation view is handed back: posts a highlighted danmaku with the
 * user's check-in count, plays the success animation centrally, hides the bottom-right danmaku
 * animation, marks the begin check-in state as 2, and reports check-in type 1 with an analytics
 * click.
 */
package com.selvobex.cn.ui.play

import android.view.View
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.util.VideoFileUtil
import java.io.File
import org.libpag.PAGView
import tracking.OnBoardingClickEvent

internal class CheckInSuccessCallback(private val fragment: CoursePlayFragment) :
    Function1<PAGView, Unit> {
    override fun invoke(it: PAGView) {
        // Nickname is cut to 8 characters and the count is finishTrainingClick plus one, so
        // missing barrage data gives 1.
        val userName =
            "${UserSession.currentUser.nickName.take(8)}第${(fragment.viewModel.barragesLiveData.value?.finishTrainingClick
                ?: 0) + 1}次打卡"
        // The danmaku appears 4000 after the danmaku view's current time, and that time is kept in
        // pauseTimeMs.
        fragment.pauseTimeMs = fragment.binding.svDanmaku.currentTime + 4 * 1000
        fragment.binding.svDanmaku.addDanmaku(
            fragment.createDanmaku(
                userName,
                fragment.pauseTimeMs,
                true
            )
        )
        fragment.showCenterPag(File(VideoFileUtil.getAppDir(fragment.requireContext(), "video"), "pag_check_in_success.pag"))
        fragment.binding.pagDanmakuRightBottom.visibility = View.GONE
        fragment.beginCheckInState = 2
        fragment.viewModel.checkInTraining(1)
        OnBoardingClickEvent.create(500152).setPageType(fragment.viewModel.course.actionType()).setClickSourceUrl("开始打卡").send()
    }
}
