/*
 * On a challenge card tap, sends an onboarding click event and then routes to the item's link.
 */
package com.selvobex.cn.ui.main

import com.rendalor.ui.widget.AttributeConstraintLayout
import com.selvobex.cn.core.Router
import com.selvobex.cn.model.ChallengeResourceItem
import tracking.OnBoardingClickEvent

class ChallengeLinkClickHandler(
    private val item: ChallengeResourceItem,
    private val fragment: ProfileFragment
) : (AttributeConstraintLayout) -> Unit {

    override fun invoke(it: AttributeConstraintLayout) {
        OnBoardingClickEvent.create(500017)
            .setPageInfo("免费挑战赛")
            .setClickSourceUrl(if (item.challengeState == 0) "去挑战" else "进行中")
            .send()
        Router.navigate(fragment.requireContext(), item.link)
    }
}
