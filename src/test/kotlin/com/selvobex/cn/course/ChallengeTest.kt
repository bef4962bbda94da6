package com.selvobex.cn.course

import android.content.Intent
import android.view.View
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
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

/** J33: my challenges load the list; the pay result reopens the challenge round, a guest goes to login. */
@RunWith(RobolectricTestRunner::class)
class ChallengeTest {
    @After fun stop() = BackendStandIn.stop()

    private fun closeResult(): Intent? {
        val intent = Intent().putExtra("from_type", 2).putExtra("challenge_id", "7")
        val activity = StartRig.open(PayChallengeResultActivity::class.java, intent)
        activity.findViewById<View>(R.id.tv_sure)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun myChallengesLoad() {
        StartRig.backend()
        StartRig.signIn()
        StartRig.open(MyChallengeActivity::class.java, MyChallengeActivity.createIntent(DanceFitApp.app))
        assertTrue(StartRig.until { BackendStandIn.received("dancefit/challenge/list").isNotEmpty() })
    }

    @Test
    fun payResultReopensRound() {
        StartRig.backend()
        StartRig.signIn()
        assertTrue(closeResult()!!.extras.toString().contains("challenge_id=7"))
    }

    @Test
    fun guestPayResultGoesToLogin() {
        StartRig.backend()
        StartRig.signIn("guest")
        assertEquals(LoginDisposeActivity::class.java.name, closeResult()!!.component!!.className)
    }
}
