package com.selvobex.cn.ui.play

import D5.r_2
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
        // The count is finishTrainingClick + 1, or 1 if barrage data is missing.
        val userName =
            "${r_2.K0(UserSession.currentUser.nickName, 8)}完成第${(fragment.playViewModel.barragesLiveData.value?.finishTrainingClick
                ?: 0) + 1}次训练！"
        // threshold is compared in whole seconds. Within its last 8 s there is no delay; before
        // that there is a 3 s delay. E.g. threshold 60: 52999 ms (52 s) adds 3000, 53000 ms adds
        // 0.
        fragment.pauseTimeMs =
            fragment.mBinding.danmakuView.currentTime + if (fragment.currentPosition / 1000 > (threshold - 8)) 0 else 3 * 1000
        fragment.mBinding.danmakuView.addDanmaku(
            fragment.createDanmakuFor(
                userName,
                fragment.pauseTimeMs,
                true
            )
        )
        fragment.callPlayOverlayPag(File(VideoFileUtil.getAppDir(fragment.requireContext(), "video"), "pag_complete_success.pag"))
        fragment.mBinding.danmakuRightBottomPag.visibility = View.GONE
        fragment.setFinishCheckInState(2)
        fragment.playViewModel.checkInTraining(2)
        OnBoardingClickEvent.create(500152).setPageType(fragment.playViewModel.course.actionType()).setClickSourceUrl("完训打卡").send()
    }
}
