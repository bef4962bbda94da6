package com.selvobex.cn.onboarding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.login.LoginViewModel
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.step.GenerateSchemeFragment
import com.selvobex.cn.ui.onboarding.step.OnBoardingFragment
import com.selvobex.cn.ui.onboarding.step.TargetFragment
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Onboarding v1, answered step by step as a guest, ends in the generated plan. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun questionnaireCreatesPlanAndUnpaidGuestMeetsPayWall() {
        StartRig.backend()
        LoginViewModel().distinctLogin()
        assertTrue(StartRig.await { UserSession.currentUser.uid.isNotEmpty() })
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java,
            OnBoardingActivity.createIntent(StartRig.app())).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        val last = pager.adapter!!.itemCount - 1
        while (pager.currentItem < last) {
            val step = pager.currentItem
            val fragment = activity.supportFragmentManager.fragments
                .filterIsInstance<OnBoardingFragment>().single { it.isResumed }
            val page = fragment.requireView()
            // The goal step's Next stays off until a goal is chosen (with none it would have no goal to send).
            if (fragment is TargetFragment) assertFalse(page.findViewById<View>(R.id.tv_next_step)!!.isEnabled)
            page.findViewById<RecyclerView>(R.id.recycler_view)?.let { it.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
            for (id in listOf(R.id.ll_option_women, R.id.ll_thin, R.id.tv_arm, R.id.tv_next_step, R.id.next_step, R.id.confirm)) {
                page.findViewById<View>(id)?.performClick()
            }
            assertTrue("stuck on step $step", StartRig.await {
                ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
                pager.currentItem > step
            })
        }
        val sent = BackendStandIn.received("dancefit/create/user/obprogram").single()
        assertEquals("2", sent["gender"])
        assertEquals("1", sent["dance_goal"])
        val scheme = activity.supportFragmentManager.fragments.filterIsInstance<GenerateSchemeFragment>().single().requireView()
        assertEquals("减脂瘦身", scheme.findViewById<TextView>(R.id.tv_target)!!.text.toString())
        // The plan's picture here is a still image, with no animation to end, so Next shows once it has loaded.
        assertTrue(StartRig.until { scheme.findViewById<View>(R.id.tv_next_step)!!.visibility == View.VISIBLE })
        scheme.findViewById<View>(R.id.tv_next_step)!!.performClick()
        // An unpaid guest is sent on to the payment screen, not given the plan for free.
        assertEquals(PaymentSchemeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(OnBoardingActivity.isObStepComplete())
    }

    /** A fresh onboarding cannot be left with Back from its first page. */
    @Test
    fun backOnFirstStepDoesNotLeave() {
        StartRig.backend()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java,
            OnBoardingActivity.createIntent(StartRig.app())).setup().get()
        activity.findViewById<View>(R.id.iv_back)!!.performClick()
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
