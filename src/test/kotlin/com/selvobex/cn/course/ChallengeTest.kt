package com.selvobex.cn.course

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.challenge.MyChallengeActivity
import com.selvobex.cn.ui.challenge.PayChallengeResultActivity
import component.selvobex.jiguang.LoginDisposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A paid order of a challenge's SKU lists it in my challenges; the pay result reopens the challenge round, a guest goes to login. */
@RunWith(RobolectricTestRunner::class)
class ChallengeTest {
    @After fun stop() = BackendStandIn.stop()

    /**
     * Opens the pay result with from_type 2 and challenge_id 7 and taps confirm. It returns the
     * started intent, or null when nothing was started, and the callers inspect its extras or
     * component.
     */
    private fun closeResult(): Intent? {
        val intent = Intent().putExtra("from_type", 2).putExtra("challenge_id", "7")
        val activity = StartRig.open(PayChallengeResultActivity::class.java, intent)
        activity.findViewById<View>(R.id.tv_sure)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun paidChallengeSkuListsTheChallengeWhoseTapOpensItsRound() {
        StartRig.backend()
        StartRig.signIn()
        StartRig.order("6001")
        val activity = StartRig.open(MyChallengeActivity::class.java, MyChallengeActivity.createIntent(DanceFitApp.app))
        assertTrue(StartRig.shows(activity, "21天燃脂挑战"))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The round address travels in the started intent's extras. Their string form is searched
        // for challenge 1 and the signed-in uid, and that same string is the failure message.
        val round = shadowOf(activity).nextStartedActivity.extras.toString()
        assertTrue(round, round.contains("dancefit_challenge_round/#/?challenge_id=1&to_user_id=${UserSession.currentUser.uid}"))
    }

    @Test
    fun payResultReopensRound() {
        StartRig.backend()
        StartRig.signIn()
        // A signed-in user's confirm tap carries challenge_id=7 from the pay result's intent into
        // the reopened round.
        assertTrue(closeResult()!!.extras.toString().contains("challenge_id=7"))
    }

    @Test
    fun guestPayResultGoesToLogin() {
        StartRig.backend()
        StartRig.signIn("guest")
        // A guest's tap starts the login gate activity instead of the round.
        assertEquals(LoginDisposeActivity::class.java.name, closeResult()!!.component!!.className)
    }
}
