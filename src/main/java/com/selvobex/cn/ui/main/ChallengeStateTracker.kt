/*
 * Sends the same challenge click event without navigating anywhere.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.ChallengeWarp
import tracking.OnBoardingClickEvent

class ChallengeStateTracker(
    private val warp: ChallengeWarp
) : () -> Unit {

    override fun invoke() {
        OnBoardingClickEvent.create(500017)
            .setPageInfo("免费挑战赛")
            .setClickSourceUrl(if (warp.challengeResourceEntity!!.personalCenter.challengeState == 0) "去挑战" else "进行中")
            .send()
    }
}
