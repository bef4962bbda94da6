/*
 * A click handler for the challenges entry on the profile page. It logs the click event with its
 * fixed id and source label, then opens MyChallengeActivity.
 */
package com.selvobex.cn.ui.main

import com.rendalor.ui.widget.AttributeConstraintLayout
import com.selvobex.cn.ui.challenge.MyChallengeActivity
import tracking.OnBoardingClickEvent

class MyChallengesClickHandler(
    private val fragment: ProfileFragment
) : (AttributeConstraintLayout) -> Unit {

    /**
     * The tapped layout is ignored; only the fragment is used, and it must be attached.
     */
    override fun invoke(it: AttributeConstraintLayout) {
        // The event is sent before the activity starts, keeping log order fixed.
        OnBoardingClickEvent.create(500060)
            .setClickSourceUrl("挑战赛")
            .send()
        fragment.startActivity(MyChallengeActivity.createIntent(fragment.requireContext()))
    }
}
