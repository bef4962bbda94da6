/*
 * Runs SubscribeManageActivity against BackendStandIn with a signed-in user, seeding product 1002
 * as paid or unpaid. With a paid order the test opens the cancel dialog and confirms it, then
 * checks the toast, the cancel request and that the page closes. With an unpaid order the page
 * closes on its own.
 */
package com.selvobex.cn.pay

import android.view.View
import backend.BackendStandIn
import com.selvobex.cn.R
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.start.StartRig.texts
import com.selvobex.cn.start.StartRig.until
import com.selvobex.cn.ui.pay.SubscribeManageActivity
import com.selvobex.cn.ui.pay.widget.RefuseDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Managing a paid auto-renewal: it is listed and can be cancelled; with none, the page closes. */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {
    @Before fun start() {
        StartRig.backend()
        StartRig.signIn()
    }
    @After fun stop() = BackendStandIn.stop()

    @Test
    fun paidSubscriptionIsListedAndCancelled() {
        // A paid 1002 order is what the page lists as the auto-renewal.
        StartRig.order("1002")
        val page = StartRig.open(SubscribeManageActivity::class.java)
        assertTrue(until { "连续包月会员" in texts(page.window.decorView) })
        page.findViewById<View>(R.id.tv_refund)!!.performClick()
        // RefuseDialog is shown by tag, so the test waits until its dialog exists before reaching
        // inside it.
        assertTrue(until { (page.supportFragmentManager.findFragmentByTag(RefuseDialog::class.java.name) as? RefuseDialog)?.dialog != null })
        (page.supportFragmentManager.findFragmentByTag(RefuseDialog::class.java.name) as RefuseDialog).dialog!!.findViewById<View>(R.id.tv_refuse)!!.performClick()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "您的自动续订已关闭" })
        // The cancel request names the subscription by a non-empty id.
        assertTrue(BackendStandIn.received("dancefit/user/subscribe/cancel").single()["id"]!!.isNotEmpty())
        assertTrue(until { page.isFinishing })
    }

    @Test
    fun withoutSubscriptionThePageCloses() {
        // An unpaid order leaves the page nothing to list.
        StartRig.order("1002", paid = false)
        val page = StartRig.open(SubscribeManageActivity::class.java)
        assertTrue(until { page.isFinishing })
    }
}
